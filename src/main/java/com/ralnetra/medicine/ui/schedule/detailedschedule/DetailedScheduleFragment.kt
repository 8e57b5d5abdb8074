/*
 * Shows one ScheduleItem in detail. newInstance puts the item into the arguments bundle.
 * onViewCreated reads it back, fills the text fields and the photo, and wires the back button to
 * the presenter. The presenter comes from the Koin container through providePresenter, and the MVP
 * library assigns it to the presenter field before backPressed can use it.
 */
package com.ralnetra.medicine.ui.schedule.detailedschedule

import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem
import com.ralnetra.medicine.presentation.schedule.detailedschedule.DetailedSchedulePresenter
import com.ralnetra.medicine.presentation.schedule.detailedschedule.DetailedScheduleView
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.android.ext.android.getKoin

class DetailedScheduleFragment : MvpAppCompatFragment(), DetailedScheduleView {

    /**
     * Assigned by the presenter binder; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: DetailedSchedulePresenter

    /**
     * Reached through the binder's providePresenter, so the presenter's lifetime follows whatever
     * the Koin definition for DetailedSchedulePresenter provides.
     */
    @ProvidePresenter
    fun providePresenter(): DetailedSchedulePresenter =
        getKoin().get()

    companion object {
        private const val BUNDLE_ITEM_NAME = "schedule"

        fun newInstance(item: ScheduleItem): DetailedScheduleFragment {
            val fragment = DetailedScheduleFragment()
            val bundle = Bundle()
            // putSerializable requires ScheduleItem to be Serializable, and the arguments bundle
            // is kept by the platform when the fragment is recreated.
            bundle.putSerializable(BUNDLE_ITEM_NAME, item)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_schedule_detailed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fragment built through newInstance has this key; if the bundle or key is missing,
        // the null fails the non-null cast and throws.
        val args = arguments?.get(BUNDLE_ITEM_NAME) as ScheduleItem
        initUI(args)
        // view is non-null here because onViewCreated runs after onCreateView has returned the
        // inflated layout.
        this.view!!.findViewById<ConstraintLayout>(R.id.back_button)
            .setOnClickListener { backPressed() }
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    private fun initUI(args: ScheduleItem) {
        // The English locale keeps month and weekday names fixed whatever the device language; for
        // example, a start at 9:05 on the 3rd of March prints 03 March and 09:05, plus the English
        // weekday name.
        val locale = Locale.ENGLISH
        view!!.findViewById<AppCompatTextView>(R.id.schedule_name).apply {
            text = args.name
        }

        view!!.findViewById<AppCompatTextView>(R.id.schedule_place_description).apply {
            text = args.addressDescription
        }

        view!!.findViewById<AppCompatTextView>(R.id.schedule_place).apply {
            text = args.address
        }

        view!!.findViewById<AppCompatTextView>(R.id.schedule_date).apply {
            text = SimpleDateFormat("dd MMMM", locale).format(args.startTime)
        }

        view!!.findViewById<AppCompatTextView>(R.id.schedule_dayoftheweek).apply {
            text = SimpleDateFormat("EEEE", locale).format(args.startTime)
        }

        view!!.findViewById<AppCompatTextView>(R.id.schedule_time_beginning).apply {
            text = SimpleDateFormat("HH:mm", locale).format(args.startTime)
        }

        view!!.findViewById<AppCompatTextView>(R.id.schedule_time_end).apply {
            text = SimpleDateFormat("HH:mm", locale).format(args.endTime)
        }

        // SIZE_ORIGINAL makes Glide decode the image at its full pixel size instead of scaling it
        // to the view's bounds.
        Glide
            .with(requireContext()).load(Uri.parse(args.image))
            .override(Target.SIZE_ORIGINAL)
            .into(view!!.findViewById<AppCompatImageView>(R.id.event_photo))
    }
}
