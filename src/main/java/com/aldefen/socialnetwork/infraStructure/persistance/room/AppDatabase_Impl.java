/*
 * Implements the app's Room database over two SQLite tables, posts and conversations, where a post
 * may reference a conversation and is deleted along with it. getPersistenceDao lazily creates one
 * ChatDaoImpl bound to this database and shares it with all callers. createOpenHelper supplies the
 * schema logic: it creates both tables on first open, turns on foreign keys and starts change
 * tracking on each open, and checks the live schema against the expected one, reporting any
 * mismatch. clearAllTables empties both tables inside one transaction and afterwards checkpoints
 * and compacts the file.
 */
package com.aldefen.socialnetwork.infraStructure.persistance.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile makes a DAO published by one thread fully visible to others that read it on the
   * lock-free path below.
   */
  private volatile ChatDao _chatDao;

  @Override
  public ChatDao getPersistenceDao() {
    // Fast path: once the DAO exists, callers return it without taking the lock.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so when two threads race past the first check, only one
        // ChatDaoImpl is created and both get the same instance.
        if(_chatDao == null) {
          _chatDao = new ChatDaoImpl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because the deletes and VACUUM below block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is only used from API 21 on; older versions switch foreign key checks off
    // entirely instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= 21;
    try {
      // Must run before the transaction starts, because SQLite ignores a change to foreign_keys
      // while a transaction is open.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers foreign key checks until commit, so the order of the deletes cannot trip a
        // constraint partway through.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Posts go first; the cascade on conversations would remove them anyway, but this keeps the
      // delete order independent of the cascade.
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `conversations`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so a failed delete still ends the transaction; without
      // setTransactionSuccessful, the end rolls the deletes back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Switches foreign key checks back on outside the transaction, undoing the switch-off made
        // for older API levels.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint; the cursor from query is closed right away
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped if a caller's outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified of changes to exactly these two tables, named as they are in SQL.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "posts","conversations");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version, 1. RoomOpenHelper routes create, open and
    // migration events to the methods below.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // conversationId is nullable, and ON DELETE CASCADE removes a conversation's posts when
        // the conversation row is deleted; this only works while foreign keys are on (see onOpen).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`conversation_title` TEXT, `mime_type` TEXT, `sent` INTEGER, `read` INTEGER, `views` INTEGER, `post_id` TEXT NOT NULL, `sender` TEXT, `conversationId` TEXT, `content` TEXT, `contentUrl` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `v` INTEGER, `senderColor` TEXT, `senderImage` TEXT, PRIMARY KEY(`post_id`), FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`conv_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`lastMessage` TEXT, `testBgColor` TEXT, `textColor` TEXT, `membersCount` INTEGER, `conv_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `description` TEXT, `startingAt` INTEGER, `createdAt` INTEGER, `isMute` INTEGER NOT NULL, `icon` TEXT, `updated_at` INTEGER NOT NULL, `is_popular` INTEGER NOT NULL, `draft` TEXT, `unread` INTEGER NOT NULL, `lastMessageId` TEXT, `lastInstance_conversation_position` INTEGER NOT NULL, `is_joined` INTEGER NOT NULL, PRIMARY KEY(`conv_id`))");
        // A single-row table at id 42 holds the schema identity hash; INSERT OR REPLACE keeps it
        // at one row, and the stored value matches the first hash passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1577423fafdf4723a2d7701056270572')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
        _db.execSQL("DROP TABLE IF EXISTS `conversations`");
        // mCallbacks stays null when no callbacks were registered, so it is checked before the
        // loop in each event.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Tells registered callbacks that the tables were dropped rather than migrated, so the
            // data in them is gone.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts, so tracking and later queries use this open connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before a migration runs; this schema defines no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected posts schema. In each Column, the third argument is NOT NULL and the fourth is
        // the column's position in the primary key (0 means not part of it).
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(15);
        _columnsPosts.put("conversation_title", new TableInfo.Column("conversation_title", "TEXT", false, 0, null, 1));
        _columnsPosts.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, 1));
        _columnsPosts.put("sent", new TableInfo.Column("sent", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("views", new TableInfo.Column("views", "INTEGER", false, 0, null, 1));
        // post_id is the only non-null column in posts and the sole primary key column (position
        // 1).
        _columnsPosts.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 1, null, 1));
        _columnsPosts.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
        _columnsPosts.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, 1));
        _columnsPosts.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsPosts.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, 1));
        _columnsPosts.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsPosts.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsPosts.put("v", new TableInfo.Column("v", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("senderColor", new TableInfo.Column("senderColor", "TEXT", false, 0, null, 1));
        _columnsPosts.put("senderImage", new TableInfo.Column("senderImage", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments run: referenced table, on-delete action, on-update action, local columns,
        // referenced columns, matching the CASCADE delete and NO ACTION update in the CREATE
        // statement.
        _foreignKeysPosts.add(new TableInfo.ForeignKey("conversations", "CASCADE", "NO ACTION",Arrays.asList("conversationId"),Arrays.asList("conv_id")));
        final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        // Reads the table's actual columns, keys and indices from SQLite; any difference from the
        // expected info fails validation with both versions in the message.
        final TableInfo _existingPosts = TableInfo.read(_db, "posts");
        if (! _infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "posts(com.aldefen.socialnetwork.infraStructure.network.restful.models.Posts).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        // Expected conversations schema, 20 columns. Its NOT NULL flags have to match the CREATE
        // statement exactly, or validation fails on a freshly created database.
        final HashMap<String, TableInfo.Column> _columnsConversations = new HashMap<String, TableInfo.Column>(20);
        _columnsConversations.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, 1));
        _columnsConversations.put("testBgColor", new TableInfo.Column("testBgColor", "TEXT", false, 0, null, 1));
        _columnsConversations.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, 1));
        _columnsConversations.put("membersCount", new TableInfo.Column("membersCount", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 1, null, 1));
        _columnsConversations.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsConversations.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsConversations.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsConversations.put("startingAt", new TableInfo.Column("startingAt", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("isMute", new TableInfo.Column("isMute", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsConversations.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("is_popular", new TableInfo.Column("is_popular", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, 1));
        _columnsConversations.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", false, 0, null, 1));
        _columnsConversations.put("lastInstance_conversation_position", new TableInfo.Column("lastInstance_conversation_position", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("is_joined", new TableInfo.Column("is_joined", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversations = new TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final TableInfo _existingConversations = TableInfo.read(_db, "conversations");
        if (! _infoConversations.equals(_existingConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "conversations(com.aldefen.socialnetwork.infraStructure.network.restful.models.ConversationData).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        // Both tables matched, so the open can go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1577423fafdf4723a2d7701056270572", "0a878a46b39a76fc5bc88bc81b4898d3");
    // Wraps the Room helper in a platform helper config: the file name comes from the database
    // configuration.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    // The RoomOpenHelper is the SQLite callback, so create, upgrade and open events reach the
    // delegate above.
    _sqliteConfigBuilder.callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory from the configuration decides which SQLite implementation actually opens the
    // file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
