/*
 * Checks, on a Room in-memory AppDatabase that open builds before each test and close shuts after
 * it, that deleting a conversation row also removes the posts pointing at it and leaves other
 * posts alone. Rows go in through raw SQL on the open helper's writable database rather than
 * through DAOs, and count reads totals back with a COUNT query on the readable one.
 */
package com.aldefen.socialnetwork.infraStructure.persistance.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Rebuilt before every test, so rows never carry over from one test to the next.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * The table name is pasted into the SQL text, so it takes only fixed names from this test; use
     * closes the cursor once the single count is read.
     */
    private fun count(table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun deletingAConversationDeletesItsPosts() {
        val sql = db.openHelper.writableDatabase
        // Only conv_id, title and type are bound from the array; the flag and number columns get
        // literal zeros and is_joined gets 1.
        sql.execSQL(
            "INSERT INTO conversations (conv_id, title, type, isAdmin, isMute, updated_at, is_popular, unread, " +
                "lastInstance_conversation_position, is_joined) VALUES (?, ?, ?, 0, 0, 0, 0, 0, 0, 1)",
            arrayOf("c1", "Walkers", "group")
        )
        sql.execSQL("INSERT INTO posts (post_id, conversationId, content) VALUES (?, ?, ?)", arrayOf("p1", "c1", "hi"))
        // A post whose conversationId is null belongs to no conversation, so the delete must not
        // reach it; it is the one post expected to remain.
        sql.execSQL("INSERT INTO posts (post_id, conversationId, content) VALUES (?, ?, ?)", arrayOf("p2", null, "loose"))

        sql.execSQL("DELETE FROM conversations WHERE conv_id = ?", arrayOf("c1"))

        assertEquals(0, count("conversations"))
        // only the post tied to the deleted conversation goes, through the foreign key opened in onOpen
        assertEquals(1, count("posts"))
    }
}
