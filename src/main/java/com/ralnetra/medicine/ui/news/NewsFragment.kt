/*
 * Displays one news item: cover, title, text, date, hashtag, a photo pager and a list of attached
 * documents. The item id is stored in the fragment arguments by newInstance, read lazily and
 * passed to the presenter in onViewCreated. The presenter then calls loadData with the fetched
 * News. Taps on photos, documents and the back button are forwarded to the presenter. The Rx
 * subscriptions are collected in one CompositeDisposable, which onDestroyView clears.
 */
package com.ralnetra.medicine.ui.news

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
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.news.News
import com.ralnetra.medicine.presentation.news.NewsPresenter
import com.ralnetra.medicine.presentation.news.NewsView
import com.ralnetra.medicine.util.setGone
import com.ralnetra.medicine.util.setVisible
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_news.*
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope
import java.text.SimpleDateFormat
import java.util.Locale

class NewsFragment: MvpAppCompatFragment(), NewsView {

    @InjectPresenter
    lateinit var presenter: NewsPresenter

    /**
     * This is null when no arguments Bundle is set, and getInt yields 0 when the key is absent, so
     * a real id comes only through newInstance.
     */
    private val newsId: Int? by lazy { this.arguments?.getInt(BUNDLE_ITEM_NAME) }
    /**
     * Lazy because requireContext throws until the fragment is attached to a context.
     */
    private val photosAdapter: PhotosAdapter by lazy { PhotosAdapter(requireContext()) }
    private val documentsAdapter = DocumentsAdapter()
    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        documents_recycler.adapter = documentsAdapter
        documents_recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        presenter.getNews(newsId)
        // The photo click stream carries the page position, not the image path, so the presenter
        // receives an index into the photo list.
        photosAdapter.clickEvent.subscribe {
            presenter.onPhotoClicked(it)
        }.addTo(disposable)
        documentsAdapter.clickEvent.subscribe {
            presenter.onDocumentClicked(it)
        }.addTo(disposable)
        back_button.setOnClickListener {
            presenter.onBackPressed()
        }

    }

    override fun loadData(news: News) {
        Glide
                .with(requireContext())
                .load(news.cover)
                .into(news_photo)
        news_name.text = news.title
        news_text.text = news.text
        date.text = SimpleDateFormat("dd LLLL yyyy", Locale.ENGLISH).format(news.createdAt)
        hashtag.text = news.hashtag
        viewPager.adapter = photosAdapter
        // A null photo list becomes an empty pager; only each photo's path string is handed to the
        // adapter.
        photosAdapter.bind(news.tidingPhotos.orEmpty().map { it.path!! })
        // A null file list leaves the documents adapter holding whatever it had before, while an
        // empty list clears it.
        news.tidingFiles?.let {
            documentsAdapter.bindAdapter(it)
        }

        tabLayout2.setupWithViewPager(viewPager)
        button_left.setOnClickListener {
            // The prefix decrement changes currentItem before it is passed, so the pager animates
            // to the page one step left of the current one; the right button does the same with an
            // increment.
            viewPager.setCurrentItem(--viewPager.currentItem, true)
        }
        button_right.setOnClickListener {
            viewPager.setCurrentItem(++viewPager.currentItem, true)
        }
        // With no photos, the pager and all its controls are hidden. Otherwise the arrows are made
        // visible, and the single-photo check below may hide them again.
        if (news.tidingPhotos.isNullOrEmpty()) {
            viewPager.setGone()
            tabLayout2.setGone()
            button_left.setGone()
            button_right.setGone()
        } else {
            button_left.setVisible()
            button_right.setVisible()
        }

        if (news.tidingFiles.isNullOrEmpty()) {
            bottom_line.setGone()
        }
        // This check must run after the visibility branch above so that it overrides the arrows
        // shown there; a single page has nothing to step through.
        if (news.tidingPhotos?.size == 1) {
            tabLayout2.setGone()
            button_left.setGone()
            button_right.setGone()
        }
    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but keeps the container usable, so a recreated
        // view can add new ones to the same instance.
        disposable.clear()
        // Detaching the adapter releases the destroyed view's RecyclerView, while documentsAdapter
        // lives on with the fragment.
        documents_recycler.adapter = null
        super.onDestroyView()
    }

    @ProvidePresenter
    fun providePresenter(): NewsPresenter = getKoin().rootScope.get()

    companion object {
        private const val BUNDLE_ITEM_NAME = "id"
        fun newInstance(id: Int): NewsFragment {
            val fragment = NewsFragment()
            val args = Bundle()
            args.putInt(BUNDLE_ITEM_NAME, id)
            fragment.arguments = args
            return fragment
        }
    }
}
