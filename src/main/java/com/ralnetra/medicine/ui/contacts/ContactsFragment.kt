/*
 * Screen that lists contacts. The presenter, taken from Koin, pushes loaded contacts through
 * loadContacts, which hands them to the adapter, shows the list and hides the loader. Views come
 * from synthetic properties of fragment_contacts, so loadContacts and stopLoading work only once
 * onCreateView has run. The menu button opens the navigation drawer, also taken from Koin.
 */
package com.ralnetra.medicine.ui.contacts

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.contacts.ContactsItem
import com.ralnetra.medicine.presentation.contacts.ContactsPresenter
import com.ralnetra.medicine.presentation.contacts.ContactsView
import com.ralnetra.medicine.util.IGlobalNavigation
import com.ralnetra.medicine.util.setGone
import com.ralnetra.medicine.util.setVisible

import kotlinx.android.synthetic.main.fragment_contacts.*
import org.koin.android.ext.android.getKoin

class ContactsFragment : MvpAppCompatFragment(), ContactsView {

    @InjectPresenter
    lateinit var presenter: ContactsPresenter

    /**
     * Lazy, so the context is first read in onViewCreated, while the fragment is attached.
     */
    private val adapter: ContactsAdapter by lazy {
        ContactsAdapter(context!!)
    }

    private val drawer: IGlobalNavigation by lazy { getKoin().get<IGlobalNavigation>() }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nav_btn.setOnClickListener { drawer.open() }
        // A LinearLayoutManager with no orientation argument gives a vertical list.
        contact_rv.layoutManager = LinearLayoutManager(activity)
        contact_rv.adapter = adapter
    }

    override fun loadContacts(contacts: List<ContactsItem>) {
        adapter.bindAdapter(contacts)
        contact_rv.setVisible()
        // The loader is hidden only after the list has been filled and made visible.
        stopLoading()
    }

    override fun stopLoading() {
        contacts_loader.setGone()
    }

    /**
     * Moxy calls this through the presenters binder, so the presenter comes from Koin instead of
     * being built by Moxy.
     */
    @ProvidePresenter
    fun providePresenter() = getKoin().get<ContactsPresenter>()

    companion object {
        fun newInstance() = ContactsFragment()
    }
}
