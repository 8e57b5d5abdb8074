/*
 * Plays one video in a WebView by loading the embed base address followed by the id given to
 * newInstance. The id travels through the fragment arguments and is read lazily on first use in
 * onViewCreated. An inner WebViewClient shows a progress bar while a page loads and then displays
 * the page title. The back control hands over to the presenter, and onDestroyView detaches the
 * client.
 */
package com.ralnetra.medicine.ui.mediagallery.videoplayer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.presentation.mediagallery.videoplayer.VideoPlayerPresenter
import com.ralnetra.medicine.presentation.mediagallery.videoplayer.VideoPlayerView
import com.ralnetra.medicine.util.setInvisible
import com.ralnetra.medicine.util.setVisible

import org.koin.android.ext.android.getKoin

class VideoPlayerFragment : MvpAppCompatFragment(), VideoPlayerView {


    companion object {
        private const val URL_BASE = "https://www.youtube.com/embed/"
        private const val URL_STRING_BUNDLE = "url video"

        fun newInstance(url: String) = VideoPlayerFragment().apply {
            this.arguments = Bundle().apply {
                putString(URL_STRING_BUNDLE, url)
            }
        }
    }


    @InjectPresenter
    lateinit var presenter: VideoPlayerPresenter


    private val videoUrl by lazy {
        // The arguments must hold a string under this key. If it is missing, the null fails the
        // cast to String and throws on first access.
        arguments?.get(URL_STRING_BUNDLE) as String
    }


    @ProvidePresenter
    fun providePresenter(): VideoPlayerPresenter =
        getKoin().get()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_player, container, false)
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().findViewById<WebView>(R.id.webView)) {
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // JavaScript is switched on for the loaded page; the SuppressLint above only silences
            // the lint warning for this.
            settings.javaScriptEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webViewClient = WebClientClass()
            loadUrl(URL_BASE + videoUrl)
            // Qualified with the fragment so the lookup runs on the fragment's root view, where
            // the back control lives, not on the WebView receiver.
            this@VideoPlayerFragment.requireView().findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener {
                backPressed()
            }
        }
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the client stops later page events from calling into the fragment.
        requireView().findViewById<WebView>(R.id.webView).webViewClient = null
    }


    /**
     * Inner so its callbacks can reach the fragment's view. Because they call requireView, they
     * must only fire while that view exists.
     */
    inner class WebClientClass : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            requireView().findViewById<ProgressBar>(R.id.progressBar).setVisible()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            requireView().findViewById<ProgressBar>(R.id.progressBar).setInvisible()
            // Shows the loaded page's title, or clears the text when the WebView is null.
            requireView().findViewById<AppCompatTextView>(R.id.url_address).text = view?.title
        }
    }

}
