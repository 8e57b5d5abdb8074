/*
 * Shows one excursion in detail. newInstance stores the item in the fragment's arguments as a
 * Serializable, and onViewCreated reads it back to fill the name, address, date, weekday, start
 * and end times and photo; the back button is passed to DetailedExcursionPresenter. Because the
 * item lives only in the arguments, it is still there when the system recreates the fragment.
 */
package com.ralnetra.medicine.ui.excursion.detailedexcursion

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
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem
import com.ralnetra.medicine.presentation.excursion.detailedexcursion.DetailedExcursionPresenter
import com.ralnetra.medicine.presentation.excursion.detailedexcursion.DetailedExcursionView
import org.koin.android.ext.android.getKoin
import java.text.SimpleDateFormat
import java.util.Locale

class DetailedExcursionFragment : MvpAppCompatFragment(), DetailedExcursionView {

    @InjectPresenter
    lateinit var presenter: DetailedExcursionPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_excursion_detailed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment was built without the argument newInstance puts, so it
        // must be created through newInstance.
        initUI(arguments?.get(BUNDLE_ITEM_NAME) as ExcursionItem)
        this.view!!.findViewById<ConstraintLayout>(R.id.back_button)
            .setOnClickListener {
                backPressed()
            }
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    private fun initUI(excursionItem: ExcursionItem) {
        // Locale.ENGLISH keeps month and weekday names in English regardless of device language.
        val locale = Locale.ENGLISH
        view!!.findViewById<AppCompatTextView>(R.id.excursion_name).text =
            excursionItem.name
        view!!.findViewById<AppCompatTextView>(R.id.excursion_place_description).text =
            excursionItem.addressDescription
        view!!.findViewById<AppCompatTextView>(R.id.excursion_place).text =
            excursionItem.address
        view!!.findViewById<AppCompatTextView>(R.id.excursion_date).text =
            SimpleDateFormat("dd MMMM", locale).format(excursionItem.startTime)
        view!!.findViewById<AppCompatTextView>(R.id.excursion_dayoftheweek).text =
            SimpleDateFormat("EEEE", locale).format(excursionItem.startTime)

        view!!.findViewById<AppCompatTextView>(R.id.excursion_time_beginning).text =
            SimpleDateFormat("HH:mm", locale).format(excursionItem.startTime)

        view!!.findViewById<AppCompatTextView>(R.id.excursion_time_end).text =
            SimpleDateFormat("HH:mm", locale).format(excursionItem.endTime)

        Glide
            .with(this)
            .load(excursionItem.image)
            .into(view!!.findViewById<AppCompatImageView>(R.id.event_photo))
    }

    @ProvidePresenter
    fun providePresenter(): DetailedExcursionPresenter = getKoin().get()

    companion object{

        private const val BUNDLE_ITEM_NAME = "excursion"

        // ExcursionItem must be Serializable for putSerializable; the key is private, so only this
        // class writes and reads it.
        fun newInstance(excursionItem: ExcursionItem): DetailedExcursionFragment {
            val fragment = DetailedExcursionFragment()
            val args = Bundle()
            args.putSerializable(BUNDLE_ITEM_NAME, excursionItem)
            fragment.arguments = args
            return fragment
        }

    }

}
