/*
 * Shows one calendar entry. The fragment gets an entry id from its arguments and asks the
 * presenter for that entry. When the presenter calls initUi, the fragment fills the header views
 * and the file list. Taps on a file travel from FilesAdapter's subject to
 * presenter.onDocumentClicked, and the back button goes to presenter.onBackPressed. The presenter
 * comes from Koin through providePresenter and is injected by the Moxy binder before onViewCreated
 * uses it.
 */
package com.ralnetra.medicine.ui.calendar.detailedcalendar

import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.calendar.CalendarItem
import com.ralnetra.medicine.presentation.calendar.detailedcalendar.DetailedCalendarPresenter
import com.ralnetra.medicine.presentation.calendar.detailedcalendar.DetailedCalendarView

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_calendar_detailed.*

import org.koin.android.ext.android.getKoin

class DetailedCalendarFragment: MvpAppCompatFragment(), DetailedCalendarView {
    companion object {
        private const val BUNDLE_ITEM_NAME = "id"

        /**
         * This is the only route by which the id reaches onViewCreated. A fragment created without
         * these arguments throws at arguments!! there.
         */
        fun newInstance(calendarItem: Int): DetailedCalendarFragment {
            val fragment = DetailedCalendarFragment()

            val args = Bundle()
            args.putSerializable(BUNDLE_ITEM_NAME, calendarItem)

            fragment.arguments = args
            return fragment
        }
    }

    private var disposable: Disposable? = null

    /**
     * Held as a field, so it outlives each view; onViewCreated attaches it again to each new
     * recycler.
     */
    private val adapter: FilesAdapter = FilesAdapter()

    @InjectPresenter
    lateinit var presenter: DetailedCalendarPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_calendar_detailed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        documents_recycler.layoutManager = recyclerLayoutManager

        documents_recycler.adapter = adapter

        // A new subscription is made for each view and disposed in onDestroyView. Without the
        // dispose, each recreated view would add another subscriber, and one tap would reach the
        // presenter several times.
        disposable = adapter.clickEvent.subscribe { item ->
            presenter.onDocumentClicked(item)
        }

        presenter.requestCalendarItem(arguments!!.getInt(BUNDLE_ITEM_NAME))

        back_button.setOnClickListener { backPressed() }
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    override fun initUi(item: CalendarItem) {
        adapter.bindAdapter(item.files)

        // Gives the day number and the full English month name, e.g. 05 March.
        val format = SimpleDateFormat("dd MMMM", Locale.ENGLISH)

        calendar_name.text = item.name
        calendar_place_description.text = item.description
        calendar_time_beginning.text = format.format(item.startTime)
        calendar_time_end.text = format.format(item.endTime)

        // SIZE_ORIGINAL makes Glide load at the source resolution instead of the ImageView's
        // measured size.
        Glide.with(requireContext())
                .load(Uri.parse(item.image))
                .override(Target.SIZE_ORIGINAL)
                .into(calendar_photo)
    }

    override fun onDestroyView() {
        disposable?.dispose()
        // The adapter field keeps the observers the recycler registered on it, so detaching it
        // lets the destroyed view be released.
        documents_recycler.adapter = null
        super.onDestroyView()
    }

    @ProvidePresenter
    fun providePresenter(): DetailedCalendarPresenter {
        return getKoin().get()
    }
}
