package com.aldefen.socialnetwork.infraStructure.persistance.room

/**
 * Access to the chat tables of AppDatabase. The screens in the build do not read the database
 * yet, so it declares no queries.
 */
interface ChatDao
