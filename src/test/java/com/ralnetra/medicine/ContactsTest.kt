/*
 * Checks that the contacts screen lists four rows from the backend. Tapping an address opens a
 * mail chooser, and tapping a phone row opens the dialer.
 */
package com.ralnetra.medicine

import android.content.Intent
import com.ralnetra.medicine.ui.contacts.ContactsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ContactsTest : AppTestBase() {

    @Test
    fun listsContactsAndOpensTheMailChooserAndTheDialer() {
        val (activity, _) = launchHome()
        // newRootScreen replaces the back stack with Contacts instead of pushing it.
        router.newRootScreen(Screens.Contacts)
        val contacts = activity.waitForScreen<ContactsFragment>()
        val rows = contacts.recycler(R.id.contact_rv)
        waitUntil("contacts") { rows.adapter!!.itemCount == 4 }
        assertEquals("committee@mail.example", rows.texts(R.id.title)[1])

        rows.clickItem(1)
        // Both intents are read from the activity's shadow, because the activity starts them.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("committee@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The chooser wraps a send intent addressed to the tapped address, with a fixed subject.
        assertEquals("Question from the event guide", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        rows.clickItem(2)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI carries the row's whole text, title and name included, not only the number.
        assertEquals("tel:Accommodation, visa and air tickets\nJohn Roe\n+7 900 000 00 02", dial.data!!.schemeSpecificPart.let { "tel:$it" })
    }
}
