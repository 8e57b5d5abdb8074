/*
 * Room database with Event as its only entity, at schema version 1, reached through eventDao.
 */
package com.ralnetra.medicine.model.data.app.event

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import com.ralnetra.medicine.model.entity.app.event.Event

@Database(entities = [Event::class], version = 1)
abstract class EventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
