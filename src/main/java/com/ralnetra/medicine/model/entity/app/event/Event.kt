/*
 * Room entity for the events table, holding a name, a separate eventId column and a flag for
 * whether accreditation applies.
 */
package com.ralnetra.medicine.model.entity.app.event

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * id stays null until Room assigns a value on insert, since autoGenerate is true. As a plain
 * class, Event compares by reference.
 */
@Entity(tableName = "events")
class Event(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    @ColumnInfo(name = "event_id")
    var eventId: Int? = null,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "with_accreditation")
    var isWithAccreditation: Boolean = false
)
