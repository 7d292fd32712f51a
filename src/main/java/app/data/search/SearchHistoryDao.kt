/*
 * Room data access for search history: two reads return the newest rows, one delete removes by
 * text, one clears all, and one inserts.
 */
package app.data.search

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SearchHistoryDao {
    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    @Transaction
    fun observeHistory(): LiveData<List<SearchHistory>>

    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    @Transaction
    suspend fun getRecent(): List<SearchHistory>

    /**
     * Every row whose text matches exactly is removed, so duplicate entries all go together.
     */
    @Query("DELETE FROM search_history WHERE search_content=:searchContent")
    suspend fun deleteByContent(searchContent: String)

    @Query("DELETE FROM search_history")
    suspend fun deleteAll()

    @Insert
    suspend fun insert(searchHistory: SearchHistory)
}
