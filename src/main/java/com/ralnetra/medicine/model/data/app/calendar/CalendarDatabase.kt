/*
 * Room database whose only table is the Calendar entity, at schema version 1, reached through
 * calendarDao.
 */
package com.ralnetra.medicine.model.data.app.calendar

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import com.ralnetra.medicine.model.entity.app.calendar.Calendar

@Database(entities = [Calendar::class], version = 1)
abstract class CalendarDatabase : RoomDatabase() {
    abstract fun calendarDao(): CalendarDao
}
