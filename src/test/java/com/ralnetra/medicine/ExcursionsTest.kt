/*
 * Checks that the Excursions menu item lists the event's two excursions with the placeholder
 * hidden. Tapping one opens its name, place and weekday.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.ui.excursion.ExcursionsFragment
import com.ralnetra.medicine.ui.excursion.detailedexcursion.DetailedExcursionFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class ExcursionsTest : AppTestBase() {

    @Test
    fun listsTheEventsExcursionsAndOpensOne() {
        val (activity, home) = launchHome()
        // Row 5 of the event menu is Excursions.
        home.recycler(R.id.menu_list_recycler).clickItem(5)
        val list = activity.waitForScreen<ExcursionsFragment>()
        waitUntil("excursions") { list.recycler(R.id.excursion_recycler).adapter!!.itemCount == 2 }
        assertEquals(listOf("Old town walk", "Museum of medicine"), list.recycler(R.id.excursion_recycler).texts(R.id.item_excursion_list_content))
        assertEquals(android.view.View.GONE, list.view!!.findViewById<android.view.View>(R.id.placeholder).visibility)

        // A tap during a refresh comes first, and the ordinary click after it must still open the
        // second excursion.
        list.recycler(R.id.excursion_recycler).tapWhileRefreshing(1)
        list.recycler(R.id.excursion_recycler).clickItem(1)
        val detail = activity.waitForScreen<DetailedExcursionFragment>()
        assertEquals("Museum of medicine", detail.text(R.id.excursion_name))
        assertEquals("12 River street", detail.text(R.id.excursion_place))
        assertEquals("Tuesday", detail.text(R.id.excursion_dayoftheweek))
    }
}
