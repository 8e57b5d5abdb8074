/*
 * Room data-access object for the calendar table, offering a one-shot read as an RxJava Single, a
 * bulk insert, a delete-all, and a replace built from the last two.
 */
package com.ralnetra.medicine.model.data.app.calendar

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import com.ralnetra.medicine.model.entity.app.calendar.Calendar
import io.reactivex.Single

@Dao
abstract class CalendarDao {
    @Insert
    abstract fun addCalendars(calendarsList: List<Calendar>)

    @Query("SELECT * FROM calendar")
    abstract fun getCalendars(): Single<List<Calendar>>

    @Query("DELETE FROM calendar")
    abstract fun deleteCalendars()

    /**
     * Both steps share one transaction, so if the insert throws, the delete is rolled back too.
     */
    @Transaction
    open fun updateCalendars(calendarsList: List<Calendar>) {
        deleteCalendars()
        addCalendars(calendarsList)
    }
}
