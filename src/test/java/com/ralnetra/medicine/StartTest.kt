package com.ralnetra.medicine

import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.widget.TextView
import com.ralnetra.medicine.ui.countrygames.CountryGamesFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTestBase() {

    @Test
    fun opensTheCurrentEventsHomeWithANetwork() {
        val activity = launch().get()
        val home = activity.waitForScreen<CountryGamesFragment>()
        waitUntil("event name") { home.view!!.findViewById<TextView>(R.id.event_name).text.isNotEmpty() }
        assertEquals("Pediatrics Congress", home.view!!.findViewById<TextView>(R.id.event_name).text.toString())
        assertEquals(6, home.view!!.findViewById<RecyclerView>(R.id.menu_list_recycler).adapter!!.itemCount)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        waitUntil("drawer open") { drawer.isDrawerOpen(Gravity.START) }
    }
}
