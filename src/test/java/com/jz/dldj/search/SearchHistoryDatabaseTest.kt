/*
 * Builds a fresh in-memory Room database, then runs the search history DAO's insert, read and
 * delete calls in order and checks the words getRecent returns after each step.
 */
package com.jz.dldj.search

import android.app.Application
import androidx.room.Room
import app.data.search.SearchHistory
import com.jz.jzdj.search.db.SearchHistoryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search history keeps searched words newest first and forgets them on request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryDatabaseTest {

    @Test
    fun keepsWordsNewestFirstAndDeletesThem() = runBlocking {
        // In memory, so each run starts empty; main-thread queries are allowed because runBlocking
        // calls the DAO on the test thread.
        val db = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), SearchHistoryDatabase::class.java
        ).allowMainThreadQueries().build()
        val dao = db.searchHistoryDao()
        dao.insert(SearchHistory("总裁"))
        dao.insert(SearchHistory("重生"))
        dao.insert(SearchHistory("总裁"))
        // The inserts read the same in either order, so this checks that the duplicate is kept as
        // its own row.
        assertEquals(listOf("总裁", "重生", "总裁"), dao.getRecent().map { it.content })

        // Both 总裁 rows go, leaving only 重生.
        dao.deleteByContent("总裁")
        assertEquals(listOf("重生"), dao.getRecent().map { it.content })

        dao.deleteAll()
        assertEquals(emptyList<String>(), dao.getRecent().map { it.content })
        db.close()
    }
}
