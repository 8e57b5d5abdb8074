/*
 * Room access to the events table, whose Flowable re-emits the full list after each table change,
 * plus bulk insert, delete-all and replace.
 */
package com.ralnetra.medicine.model.data.app.event

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import com.ralnetra.medicine.model.entity.app.event.Event
import io.reactivex.Flowable

@Dao
abstract class EventDao {
    @Query("SELECT * FROM events")
    abstract fun observeAllEvents(): Flowable<List<Event>>

    @Insert
    abstract fun addEvents(events: List<Event>)

    @Query("DELETE FROM events")
    abstract fun clearEvents()

    /**
     * Clearing first avoids key clashes with old rows, and the transaction undoes the clear if the
     * insert fails.
     */
    @Transaction
    open fun updateEvents(events: List<Event>) {
        clearEvents()
        addEvents(events)
    }
}
