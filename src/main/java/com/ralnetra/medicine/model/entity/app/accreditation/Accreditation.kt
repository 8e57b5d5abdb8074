/*
 * Room entity for one accreditation, keyed by a String id that the caller supplies rather than one
 * Room generates, and AccessLevel rows point to this key.
 */
package com.ralnetra.medicine.model.entity.app.accreditation

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * Every field except id is nullable, and the eventId column keeps its camel-case name, unlike the
 * other columns.
 */
@Entity(tableName = "accreditation")
data class Accreditation(
        @PrimaryKey(autoGenerate = false)
        val id: String,
        @ColumnInfo(name = "image")
        val image: String?,
        @ColumnInfo(name = "eventId")
        val eventId: Int?,
        @ColumnInfo(name = "first_name")
        val firstName: String?,
        @ColumnInfo(name = "last_name")
        val lastName: String?,
        @ColumnInfo(name = "patronymic_name")
        val patronymicName: String?
)
