/*
 * Room database, version 1, holding only the Stat table, with converters from DequeFactory.
 * instance builds the "stat_db" database once, on first access, under a lock. Because of
 * fallbackToDestructiveMigration, a schema version change drops the stored rows instead of
 * migrating them.
 */
package com.jz.jzdj.log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.log.DequeFactory
import app.log.StatDao
import utils.getAppContext

@Database(entities = [Stat::class], version = 1)
@TypeConverters(DequeFactory::class)
abstract class StatDatabase : RoomDatabase() {
    abstract fun statDao(): StatDao

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                getAppContext(),
                StatDatabase::class.java, "stat_db"
            ).fallbackToDestructiveMigration()
                .build()
        }
    }

}
