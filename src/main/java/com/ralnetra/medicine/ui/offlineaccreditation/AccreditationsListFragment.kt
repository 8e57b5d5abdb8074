/*
 * Lists accreditations and lets the user open global navigation. The presenter drives the screen
 * through loadData and onError. A tap on a row goes from the adapter's subject to the presenter as
 * that item's barcode. The click subscription is made per view in onViewCreated and disposed in
 * onDestroyView, where the adapter is also detached from the list.
 */
package com.ralnetra.medicine.ui.offlineaccreditation

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.app.eventaccreditation.EventAccreditation
import com.ralnetra.medicine.presentation.offlineaccreditation.AccreditationsListPresenter
import com.ralnetra.medicine.presentation.offlineaccreditation.AccreditationsListView
import com.ralnetra.medicine.util.IGlobalNavigation

import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class AccreditationsListFragment :
    MvpAppCompatFragment(),
    AccreditationsListView
{

    companion object {

        fun newInstance() = AccreditationsListFragment()

    }


    @InjectPresenter
    lateinit var presenter: AccreditationsListPresenter

    // Created once per fragment instance, so it keeps its items across view recreation and is
    // reattached in each onViewCreated.
    private val adapter = AccreditationsListAdapter()

    // Resolved lazily from Koin the first time the nav button is tapped.
    private val navigation by inject<IGlobalNavigation>()

    // Holds the click subscription of the current view only.
    private var disposable : Disposable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_accreditations_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Global navigation
        requireView().findViewById<AppCompatImageView>(R.id.nav_btn).setOnClickListener {
            navigation.open()
        }

        // List
        requireView().findViewById<RecyclerView>(R.id.accreditations_recycler).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.accreditations_recycler).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Only the barcode of the tapped item reaches the presenter.
        disposable = adapter.clickEvent.subscribe { presenter.onAccreditationClicked(it.barcode) }

    }

    override fun loadData(data: List<EventAccreditation>) {
        // Data arriving hides the placeholder shown by onError.
        requireView().findViewById<ConstraintLayout>(R.id.placeholder).visibility = View.GONE
        adapter.bindData(data)
    }

    override fun onError() {
        // The list keeps whatever items it last held; only the placeholder is shown over it.
        requireView().findViewById<ConstraintLayout>(R.id.placeholder).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Without disposing, a recreated view would add a second subscriber and each tap would
        // reach the presenter twice.
        disposable?.dispose()
        // A safe call is used because the view may already be gone here.
        view?.findViewById<RecyclerView>(R.id.accreditations_recycler)?.adapter = null
    }

    // The binder calls this to create the presenter, which comes from Koin.
    @ProvidePresenter
    fun providePresenter() = getKoin().get<AccreditationsListPresenter>()



}
