/*
 * Runs StatDao against an in-memory Room database. Records come back in the order inserted, up to
 * the given limit; an update changes the sent flag; a delete removes just the records passed. A
 * second test feeds labelled pages to PageSourceTracker and reads back the latest and second
 * sources.
 */
package com.jz.dldj.log

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.log.PageSourceTracker
import app.misc.Labeled
import com.jz.jzdj.log.Stat
import com.jz.jzdj.log.StatDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stat.db.PageInfo

/** The stat database keeps reported events until they are sent, and the page source rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatDatabaseTest {

    private fun stat(event: String) =
        Stat(0L, event, "page_a", "click", mapOf("action" to "click"), 1L, "7", true, 0)

    @Test
    fun storesTakesMarksAndDeletesEvents() = runBlocking {
        // Held in memory, the database holds only the three records this test inserts and is gone
        // after close.
        val db = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), StatDatabase::class.java
        ).allowMainThreadQueries().build()
        val dao = db.statDao()
        dao.insertStat(stat("e1"))
        dao.insertStat(stat("e2"))
        dao.insertStat(stat("e3"))

        // A limit of 2 over three records gives the first two, and the defArgs map must come back
        // equal after storage.
        val taken = dao.queryStats(2)
        assertEquals(listOf("e1", "e2"), taken.map { it.eventId })
        assertEquals(mapOf("action" to "click"), taken[0].defArgs)

        // A failed send marks the records and keeps them.
        taken.forEach { it.sent = 1 }
        dao.update(taken)
        // A limit of 10 covers all three records: e1 and e2 are marked, e3 is untouched.
        assertEquals(listOf(1, 1, 0), dao.queryStats(10).map { it.sent })

        // A successful send deletes exactly the records sent.
        assertEquals(2, dao.deleteStats(taken))
        assertEquals(listOf("e3"), dao.queryStats(10).map { it.eventId })
        db.close()
    }

    private fun page(label: String) = object : Labeled {
        override fun getLabel() = label
    }

    @Test
    fun pageSourceSkipsEmptyUnsetAndRepeatedPages() {
        assertEquals("none", PageInfo.pageName("none"))
        PageSourceTracker.addPageSource(page("page_home"))
        PageSourceTracker.addPageSource(page(""))
        PageSourceTracker.addPageSource(page("not set"))
        PageSourceTracker.addPageSource(page("page_home"))
        PageSourceTracker.addPageSource(page("page_detail"))
        // The empty and not-set labels and the repeat of page_home are not kept as new sources. So
        // the latest is page_detail and the one before it is page_home.
        assertEquals("page_detail", PageInfo.getPageName(""))
        assertEquals("page_home", PageSourceTracker.getSecondPageSource())
    }
}
