package com.jz.jzdj.data.repository

import app.data.search.SearchHistoryDao

object SearchRepository {

    /**
     * Built on first access, then shared; Kotlin's default lazy initializes it only once.
     */
    val searchDB: SearchHistoryDao by lazy { SearchHistoryDao() }
}
