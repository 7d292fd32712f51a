/*
 * Room DAO over the stat_info table. Events are inserted one at a time, read back in batches of at
 * most limit rows, and removed with deleteStats once handled. size emits the row count as a Flow
 * that Room re-emits whenever the table changes.
 */
package app.log

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

import com.jz.jzdj.log.Stat

/**
 * insertStat replaces a row whose key conflicts and returns the inserted row id. deleteStats
 * returns how many rows were removed.
 */
@Dao
interface StatDao {

    /**
     * 插入事件日志
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStat(info: Stat): Long

    /**
     * 查找事件日志
     */
    @Transaction
    @Query("SELECT * FROM stat_info LIMIT :limit")
    suspend fun queryStats(limit: Int): List<Stat>

    /**
     * 删除已上报事件日志
     */
    @Delete
    suspend fun deleteStats(stats: List<Stat>): Int

    /**
     * 获取日志数量
     */
    @Query("SELECT COUNT(*) FROM stat_info")
    fun size(): Flow<Long>

    /**
     * 更新事件日志
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(stats: List<Stat>)

}
