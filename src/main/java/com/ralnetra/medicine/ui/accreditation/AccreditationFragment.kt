/*
 * Shows an accreditation pass. The fragment reads a barcode text and format from its arguments.
 * Once its view exists, it asks the presenter to check that text together with the device's
 * Android ID. On approval it draws the barcode, the holder's name, photo and access levels. Moxy
 * creates the presenter through Koin. The presenter drives loading and error display, and the
 * delete area sends the same text and ID back to the presenter.
 */
package com.ralnetra.medicine.ui.accreditation

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.ApiError
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem
import com.ralnetra.medicine.presentation.accreditation.AccreditationPresenter
import com.ralnetra.medicine.presentation.accreditation.AccreditationView
import com.ralnetra.medicine.util.IGlobalNavigation
import com.ralnetra.medicine.util.setInvisible
import com.ralnetra.medicine.util.setVisible
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads them.
 */
private const val BUNDLE_TEXT_NAME = "text"

private const val BUNDLE_FORMAT_NAME = "format"

class AccreditationFragment : MvpAppCompatFragment(), AccreditationView {

    @InjectPresenter
    lateinit var presenter: AccreditationPresenter

    /**
     * Both are filled only from arguments; if a fragment has none they stay null and no check is
     * requested.
     */
    private var text: String? = null
    private var format: BarcodeFormat? = null

    /**
     * One adapter per fragment instance; it is attached to the recycler in onViewCreated and
     * refilled on each approval.
     */
    private val adapter = AccessLevelsAdapter()
    /**
     * Resolved lazily by Koin on first use, when the menu button is tapped.
     */
    private val drawer: IGlobalNavigation by inject()

    companion object {
        @JvmStatic
        fun newInstance(text: String, format: BarcodeFormat) = AccreditationFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_TEXT_NAME, text)
                putSerializable(BUNDLE_FORMAT_NAME, format)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so text is set by the time the barcode check is issued there.
        arguments?.run {
            text = getString(BUNDLE_TEXT_NAME)
            format = get(BUNDLE_FORMAT_NAME) as BarcodeFormat
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_accreditation, container, false)
    }

    override fun onBarcodeApproved(data: AccreditationItem) {
        // Encodes the approved barcode value (not the original text) into a 200 by 200 bit matrix
        // in the format taken from the arguments.
        val bitMatrix = MultiFormatWriter().encode(
                data.barcode,
                format,
                200,
                200)
        val barcodeEncoder = BarcodeEncoder()
        val bitmap = barcodeEncoder.createBitmap(bitMatrix)
        view!!.findViewById<AppCompatImageView>(R.id.barcode_bitmap).setImageBitmap(bitmap)
        // Each null name part becomes an empty string, so last "A", first null, patronymic "B"
        // gives "A  B" with a double space, and all null gives two spaces.
        view!!.findViewById<AppCompatTextView>(R.id.acc_name).text = "${(data.lastName) ?: ""} " +
                "${(data.firstName) ?: ""} " +
                "${(data.patronymicName) ?: ""}"
        view!!.findViewById<AppCompatTextView>(R.id.barcode_text).text = data.barcode
        // SIZE_ORIGINAL asks Glide to load the photo at its source resolution rather than scaling
        // it to the view's size.
        Glide.with(this)
                .load(data.image)
                .override(Target.SIZE_ORIGINAL)
                .into(view!!.findViewById<AppCompatImageView>(R.id.acc_photo))
        adapter.bindAdapter(data.accreditationAccesses)
    }

    /**
     * Only the first error's message is shown, as a short toast.
     */
    override fun onError(errors: List<ApiError>) {
        Toast.makeText(context, errors.first().message, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.access_recycler).apply {
            layoutManager = LinearLayoutManager(this@AccreditationFragment.context, LinearLayoutManager.VERTICAL, false)
        }
        view.findViewById<RecyclerView>(R.id.access_recycler).adapter = adapter
        // The same ID goes with both the check and the delete request; the lint suppression above
        // covers reading this hardware identifier.
        val deviceId = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        // No check is requested when the arguments gave no text.
        text?.let {
            presenter.checkBarcode(it, deviceId)
        }
        view.findViewById<ConstraintLayout>(R.id.delete_constraint).setOnClickListener {
            presenter.onDeleteAccreditationClicked(text!!, deviceId)
        }
        // Opens the app's navigation drawer through the injected global navigation.
        view.findViewById<AppCompatImageView>(R.id.nav_btn).setOnClickListener {
            drawer.open()
        }
    }

    /**
     * Shows the progress bar while loading and hides the content, then the reverse, so only one of
     * the two is visible at a time.
     */
    override fun isContentLoading(isLoading: Boolean) {
        view!!.findViewById<ProgressBar>(R.id.progress_bar)
                .apply { if (isLoading) setVisible() else setInvisible() }
        view!!.findViewById<ConstraintLayout>(R.id.constraintLayout)
                .apply { if (isLoading) setInvisible() else setVisible() }
    }

    /**
     * Moxy calls this through the presenters binder, so the presenter and its dependencies come
     * from the Koin container.
     */
    @ProvidePresenter
    fun providePresenter(): AccreditationPresenter = getKoin().get()
}
