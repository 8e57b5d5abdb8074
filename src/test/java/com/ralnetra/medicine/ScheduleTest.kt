/*
 * Checks which schedule day opens first and how the day-step buttons behave. For the home's event,
 * the first day from today is shown and next is disabled on its final day. For event 2, whose days
 * are all past, the last day is shown. Tapping an item opens its detail with title and start time.
 */
package com.ralnetra.medicine

import android.view.View
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.ui.schedule.ScheduleFragment
import com.ralnetra.medicine.ui.schedule.detailedschedule.DetailedScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduleTest : AppTestBase() {

    @Test
    fun showsTheFirstDayFromTodayStepsThroughDaysAndOpensAnItem() {
        val (activity, _) = launchHome()
        router.navigateTo(Screens.Schedule)
        val schedule = activity.waitForScreen<ScheduleFragment>()
        waitUntil("first day") { schedule.text(R.id.date).isNotEmpty() }
        assertEquals("1 June, Monday", schedule.text(R.id.date))
        assertEquals(listOf("Vaccination today"), schedule.recycler(R.id.schedule_recycler).texts(R.id.item_schedule_list_content))
        val next = schedule.view!!.findViewById<View>(R.id.button_next_day)
        val previous = schedule.view!!.findViewById<View>(R.id.button_previous_day)
        // The screen marks the step buttons as unclickable at the ends rather than hiding them, so
        // clickability is what gets asserted.
        assertTrue(previous.isClickable)

        next.performClick()
        waitUntil("second day") { schedule.text(R.id.date) == "2 June, Tuesday" }
        assertEquals(listOf("Round table", "Closing ceremony"), schedule.recycler(R.id.schedule_recycler).texts(R.id.item_schedule_list_content))
        assertFalse(next.isClickable)

        previous.performClick()
        waitUntil("back to the first day") { schedule.text(R.id.date) == "1 June, Monday" }
        schedule.recycler(R.id.schedule_recycler).tapWhileRefreshing(0)
        schedule.recycler(R.id.schedule_recycler).clickItem(0)
        val detail = activity.waitForScreen<DetailedScheduleFragment>()
        assertEquals("Vaccination today", detail.text(R.id.schedule_name))
        assertEquals("10:00", detail.text(R.id.schedule_time_beginning))
    }

    @Test
    fun showsTheLastDayWhenAllArePast() {
        val (activity, _) = launchHome()
        // The id is changed before navigating so that the schedule screen created next loads event
        // 2 instead of the home's event.
        koin.get<IEventIdHolder>().id = 2
        router.navigateTo(Screens.Schedule)
        val schedule = activity.waitForScreen<ScheduleFragment>()
        waitUntil("last day") { schedule.text(R.id.date).isNotEmpty() }
        assertEquals("21 January, Thursday", schedule.text(R.id.date))
        assertFalse(schedule.view!!.findViewById<View>(R.id.button_next_day).isClickable)
        assertTrue(schedule.view!!.findViewById<View>(R.id.button_previous_day).isClickable)
    }
}
