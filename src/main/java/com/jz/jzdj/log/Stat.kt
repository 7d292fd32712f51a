package com.jz.jzdj.log

import androidx.room.Entity
import androidx.room.PrimaryKey
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
@Entity(
    tableName = "stat_info"
)
/**
 * Room row in "stat_info". Because the id is autoGenerate, an id of 0 lets Room assign the key on
 * insert.
 */
data class Stat(
    @PrimaryKey(autoGenerate = true) var id: Long,

    val eventId: String,

    val pageId: String,

    val eventType: String,

    val defArgs: Map<String, String>?,

    val timestamp: Long,

    val userId: String,

    val loginStatus: Boolean,

    var sent: Int
)
