/*
 * Room entity for access levels, where each row belongs to one accreditation through
 * accreditation_id, and deleting that accreditation removes its access levels by cascade.
 */
package com.ralnetra.medicine.model.entity.app.accreditation

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.PrimaryKey

/**
 * The foreign key rejects rows whose accreditationId matches no stored Accreditation, so the
 * parent must be inserted first.
 */
@Entity(tableName = "access_levels",
        foreignKeys = [ForeignKey(
                entity = Accreditation::class,
                parentColumns = arrayOf("id"),
                childColumns = arrayOf("accreditation_id"),
                onDelete = ForeignKey.CASCADE
        )])
/**
 * Passing null as id makes Room generate the key on insert.
 */
data class AccessLevel(
        @PrimaryKey(autoGenerate = true)
        val id: Int?,
        @ColumnInfo(name = "access_name")
        val name: String?,
        @ColumnInfo(name = "access_description")
        val description: String?,
        @ColumnInfo(name = "accreditation_id")
        val accreditationId: String
)
