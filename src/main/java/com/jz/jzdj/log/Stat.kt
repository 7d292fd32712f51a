/*
 * Room entity for the stat_info table. Room generates id on insert when it is 0. id and sent are
 * var, so they can change after the object is created.
 */
package com.jz.jzdj.log

import androidx.room.Entity
import androidx.room.PrimaryKey
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
@Entity(
    tableName = "stat_info"
)
data class Stat(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long,

    @JvmField val eventId: String,

    @JvmField val pageId: String,

    @JvmField val eventType: String,

    @JvmField val defArgs: Map<String, String>?,

    @JvmField val timestamp: Long,

    @JvmField val userId: String,

    @JvmField val loginStatus: Boolean,

    @JvmField var sent: Int
)
