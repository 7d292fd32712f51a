/*
 * Room database holding SearchHistory rows, exposed through one lazily built, process-wide
 * instance on appContext.
 */
package com.jz.jzdj.search.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import utils.appContext
import app.data.search.SearchHistory
import app.data.search.SearchHistoryDao
import kotlin.LazyThreadSafetyMode

@Database(entities = [SearchHistory::class], version = 1, exportSchema = false)
abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao
    companion object {
        /**
         * SYNCHRONIZED lazy builds a single instance even under concurrent first access.
         * Destructive migration drops the stored history when the version changes without a
         * migration.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(appContext, SearchHistoryDatabase::class.java, "search_history_db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
