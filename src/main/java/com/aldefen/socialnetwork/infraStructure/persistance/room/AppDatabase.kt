/*
 * Room database with one table of PersistenceMessage rows, reached through the ChatDao accessor.
 */
package com.aldefen.socialnetwork.infraStructure.persistance.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [PersistenceMessage::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract val persistenceDao: ChatDao
}
