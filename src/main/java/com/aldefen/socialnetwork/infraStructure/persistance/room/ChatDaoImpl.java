package com.aldefen.socialnetwork.infraStructure.persistance.room;

import androidx.room.RoomDatabase;

/**
 * The ChatDao that AppDatabase_Impl hands out; it keeps the database its queries will run on.
 */
public final class ChatDaoImpl implements ChatDao {
  private final RoomDatabase __db;

  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
