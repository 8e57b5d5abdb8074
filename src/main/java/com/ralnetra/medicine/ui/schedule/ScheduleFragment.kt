/*
 * Shows one day's schedule driven by SchedulePresenter. The presenter pushes the day's items and
 * date label through bindData and enables or dims the day arrows through checkButtons. Arrow taps
 * ask the presenter for the next or previous day and scroll the list back to the top. Row taps
 * from the adapter's clickEvent and the back button are forwarded to the presenter. The click
 * subscription lives in sub and is cleared in onDestroyView, where the adapter is also detached.
 */
package com.ralnetra.medicine.ui.schedule

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem
import com.ralnetra.medicine.presentation.schedule.SchedulePresenter
import com.ralnetra.medicine.presentation.schedule.ScheduleView
import com.ralnetra.medicine.util.setGone

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.fragment_schedule.view.*

import org.koin.android.ext.android.get

class ScheduleFragment : MvpAppCompatFragment(), ScheduleView {

    @InjectPresenter
    lateinit var presenter: SchedulePresenter

    @ProvidePresenter
    fun providePresenter(): SchedulePresenter = get()

    companion object {
        fun newInstance(): ScheduleFragment =
            ScheduleFragment()
    }

    /**
     * Created once per fragment instance and reattached to each new view in onViewCreated.
     */
    private val adapter = ScheduleAdapter()

    /**
     * cleared rather than disposed, so it can take the new subscription when the view is
     * recreated.
     */
    private val sub = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        this.view!!.schedule_recycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        this.view!!.schedule_recycler.adapter = adapter
        // A subscription is added each time the view is created. Clearing sub in onDestroyView
        // keeps taps from reaching the presenter twice.
        adapter.clickEvent.subscribe {
            presenter.onScheduleClicked(it)
        }.addTo(sub)
    }

    override fun backButtonPressed() {
        presenter.onBackButtonPressed()
    }

    override fun bindData(list: List<ScheduleItem>, date: String) {
        view!!.date.text = date
        // The placeholder is hidden whenever data arrives, even if the list is empty.
        view!!.placeholder.setGone()
        adapter.bindAdapter(list)
    }

    private fun initListeners() {
        view!!.back_button.setOnClickListener {
            backButtonPressed()
        }
        view!!.button_next_day.setOnClickListener {
            presenter.onNextDayRequested()
            // Resets the scroll straight after the request, so the new day's list is shown from
            // the top.
            view!!.schedule_recycler.scrollToPosition(0)
        }
        view!!.button_previous_day.setOnClickListener {
            presenter.onPreviousDayRequested()
            view!!.schedule_recycler.scrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the click subscription tied to this view.
        sub.clear()
        // Unhooks the long-lived adapter from the destroyed RecyclerView.
        this.view!!.schedule_recycler.adapter = null
    }

    override fun checkButtons(hasNextItem: Boolean, hasPreviousItem: Boolean) {
        // isClickable=false stops the taps, the gray filter marks the arrow as disabled, and
        // clearColorFilter restores its look.
        view!!.button_previous_day.isClickable = hasPreviousItem
        if (!hasPreviousItem) view!!.button_previous_day.setColorFilter(Color.GRAY)
        else view!!.button_previous_day.clearColorFilter()

        view!!.button_next_day.isClickable = hasNextItem
        if (!hasNextItem) view!!.button_next_day.setColorFilter(Color.GRAY)
        else view!!.button_next_day.clearColorFilter()
    }
}
