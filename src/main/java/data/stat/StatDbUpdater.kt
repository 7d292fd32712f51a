/*
 * A StatUploader that writes the given Stat list back through the stat DAO's update call.
 */
package data.stat

import com.jz.jzdj.log.Stat
import com.jz.jzdj.log.StatDatabase
import stats.StatUploader

class StatDbUpdater(val db: StatDatabase) : StatUploader {
    override suspend fun update(statList: List<Stat>) {
        db.statDao().update(statList)
    }
}
