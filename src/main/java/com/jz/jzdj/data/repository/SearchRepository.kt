/*
 * Exposes the search history DAO, fetched from the database singleton on first access.
 */
package com.jz.jzdj.data.repository

import app.data.search.SearchHistoryDao
import com.jz.jzdj.search.db.SearchHistoryDatabase

object SearchRepository {

    val searchDB: SearchHistoryDao by lazy { SearchHistoryDatabase.instance.searchHistoryDao() }
}
