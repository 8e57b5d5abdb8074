/*
 * Room entity for one row of the calendar table, holding a start and end time as Long values, an
 * optional name and description, and an optional link to an event.
 */
package com.ralnetra.medicine.model.entity.app.calendar

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * autoGenerate is false, so every insert must supply its own id.
 */
@Entity(tableName = "calendar")
data class Calendar(
    @PrimaryKey(autoGenerate = false)
    var id: Int,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "time_start")
    var startTime: Long,

    @ColumnInfo(name = "time_end")
    var endTime: Long,

    @ColumnInfo(name = "description")
    var description: String? = null,

    @ColumnInfo(name = "id_event")
    var eventId: Int? = null
)
