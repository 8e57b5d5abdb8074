/*
 * Shows a document in a WebView by loading the URL it gets from PdfPresenter inside the Google
 * Docs embedded viewer. onViewCreated reads the type and path arguments that newInstance wrote and
 * passes them to presenter.requestPdf. The presenter answers through the PdfView callbacks
 * informationLoaded or onError. MyWebViewClient shows and hides the progress bar as pages load and
 * sends followed links through the viewer. backPressed walks back through the WebView's history
 * before handing navigation to the presenter.
 */
package com.ralnetra.medicine.ui.pdf

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.presentation.invite.PdfPresenter
import com.ralnetra.medicine.presentation.invite.PdfView
import com.ralnetra.medicine.util.setInvisible
import com.ralnetra.medicine.util.setVisible

import org.koin.android.ext.android.getKoin

class PdfFragment : MvpAppCompatFragment(), PdfView {

    /**
     * Both values are read from the arguments in onViewCreated. Either may be null, and the
     * presenter receives them as they are.
     */
    private var type: String? = null
    private var path: String? = null

    @InjectPresenter
    lateinit var presenter: PdfPresenter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones newInstance writes, or both values come back null.
        type = arguments?.getString(BUNDLE_ITEM_TYPE)
        path = arguments?.getString(BUNDLE_ITEM_PATH)

        // This runs on every view creation, so a recreated view requests the document again.
        presenter.requestPdf(type, path)

        view.findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener { backPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun informationLoaded(url: String) {
        // The client is set before loadUrl, so its onPageStarted already shows the spinner for the
        // first page.
        view!!.findViewById<WebView>(R.id.webView).webViewClient = MyWebViewClient()
        view!!.findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        view!!.findViewById<WebView>(R.id.webView).settings.allowFileAccess = true
        view!!.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        view!!.findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
        view!!.findViewById<WebView>(R.id.webView)
                .loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
    }

    /**
     * The placeholder takes the place of the spinner, and the WebView itself is left untouched.
     */
    override fun onError() {
        view!!.findViewById<ConstraintLayout>(R.id.document_placeholder).setVisible()
        view!!.findViewById<ProgressBar>(R.id.progressBar).setInvisible()
    }

    /**
     * The back button also calls this. It first steps back through pages opened inside the
     * WebView, and only when there is no history does it let the presenter leave the screen.
     */
    override fun backPressed() {
        if (view!!.findViewById<WebView>(R.id.webView).canGoBack())
            view!!.findViewById<WebView>(R.id.webView).goBack()
        else presenter.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the client stops its callbacks from reaching this fragment's views.
        view!!.findViewById<WebView>(R.id.webView).webViewClient = null
    }

    /**
     * The class is inner so that it can reach the fragment's spinner and placeholder. Each
     * callback uses view!!, so the fragment view must exist while a page is loading.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // This is paired with onPageFinished, so the spinner is visible only while a page is
            // loading.
            this@PdfFragment.view!!.findViewById<ProgressBar>(R.id.progressBar).setVisible()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // PDF links are opened through the embedded Google Docs viewer
            if (url.contains(Regex(".+pdf$"))) {
                view.loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
            } else {
                view.loadUrl(url)
            }
            // Returning true tells the WebView that this client handled the load, since both
            // branches have already called loadUrl themselves.
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            this@PdfFragment.view!!.findViewById<ProgressBar>(R.id.progressBar).setInvisible()
        }

        /**
         * A load error of the page itself hides the spinner and shows the placeholder in place of
         * the page; a failed image or script on it leaves the page shown.
         */
        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A null request does not return here, because null == false is false, so it is
            // treated as a main-frame error.
            if (request?.isForMainFrame == false) return
            this@PdfFragment.view!!.findViewById<ProgressBar>(R.id.progressBar).setInvisible()
            this@PdfFragment.view!!.findViewById<ConstraintLayout>(R.id.document_placeholder).setVisible()
        }
    }

    /**
     * The binder calls this when it needs a presenter, and the instance comes from the Koin
     * container.
     */
    @ProvidePresenter
    fun providePresenter(): PdfPresenter = getKoin().get()

    companion object {
        private const val BUNDLE_ITEM_TYPE = "pdf"
        private const val BUNDLE_ITEM_PATH = "path"

        // Both values may be null. Bundle.putString stores the null, and getString later returns
        // null for it.
        fun newInstance(type: String?, path: String?): PdfFragment {
            return PdfFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_ITEM_TYPE, type)
                    putString(BUNDLE_ITEM_PATH, path)
                }
            }
        }
    }
}
