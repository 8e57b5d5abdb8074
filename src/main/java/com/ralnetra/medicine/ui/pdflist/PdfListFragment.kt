/*
 * Shows the list of documents fetched for a URL and hands taps on them to PdfListPresenter.
 * onViewCreated reads the arguments, wires the back and globe buttons, asks the presenter for data
 * and attaches the adapter. The presenter answers through loadData, which refills the adapter.
 * Item taps reach the presenter through a subscription to the adapter's click stream, and
 * onDestroyView disposes of that subscription.
 */
package com.ralnetra.medicine.ui.pdflist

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
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem
import com.ralnetra.medicine.presentation.pdflist.PdfListPresenter
import com.ralnetra.medicine.presentation.pdflist.PdfListView

import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.getKoin

class PdfListFragment : MvpAppCompatFragment(), PdfListView {
    private val adapter = PdfListAdapter()

    /**
     * The url is read from the arguments on every view creation and passed to the presenter as it
     * is, even when null.
     */
    private var url: String? = null
    private var type: String? = null

    private var disposable: Disposable? = null

    @InjectPresenter
    lateinit var presenter: PdfListPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdf_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url = arguments?.getString(BUNDLE_ITEM_URL)
        type = arguments?.getString(BUNDLE_ITEM_TYPE)

        view.findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener { presenter.onBackPressed() }
        view.findViewById<AppCompatImageView>(R.id.globe_button).setOnClickListener {
            presenter.onGlobeClicked()
        }

        // Data that arrives through loadData before the recycler is set up still shows, because it
        // only fills the adapter attached just below.
        presenter.requestData(url)

        view.findViewById<RecyclerView>(R.id.pdf_recycler).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.pdf_recycler).adapter = adapter

        // Only the tapped item's path is passed on, with null as the second argument.
        disposable = adapter.clickEvent.subscribe { presenter.onPdfClicked(it.path, null) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so drop the click subscription with it
        disposable?.dispose()
        // Setting the adapter to null unregisters the RecyclerView from the adapter, which the
        // fragment keeps across view recreation.
        view?.findViewById<RecyclerView>(R.id.pdf_recycler)?.adapter = null
    }

    override fun loadData(list: List<PdfItem>) {
        adapter.bindAdapter(list)
    }

    @ProvidePresenter
    fun providePresenter(): PdfListPresenter = getKoin().get()

    companion object {
        private const val BUNDLE_ITEM_URL = "url"
        private const val BUNDLE_ITEM_TYPE = "type"

        // Unlike PdfFragment.newInstance, this one takes only non-null arguments.
        fun newInstance(url: String, type: String): PdfListFragment {
            return PdfListFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_ITEM_URL, url)
                    putString(BUNDLE_ITEM_TYPE, type)
                }
            }
        }
    }
}
