/*
 * Hosts the news list screen. It puts the adapter into the recycler and forwards row taps,
 * load-more taps and the back button to the presenter. It also implements the NewsListView
 * callbacks through which the presenter delivers pages. loadData hides the progress bar, shows the
 * list and replaces its contents, while accumulateData appends a further page. Subscriptions to
 * adapter events last from onViewCreated to onDestroyView.
 */
package com.ralnetra.medicine.ui.newslist

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.news.News
import com.ralnetra.medicine.presentation.newslist.NewsListPresenter
import com.ralnetra.medicine.presentation.newslist.NewsListView
import com.ralnetra.medicine.util.setGone
import com.ralnetra.medicine.util.setVisible
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_news_list.*
import org.koin.android.ext.android.get

class NewsListFragment : MvpAppCompatFragment(), NewsListView {

    @InjectPresenter
    lateinit var presenter: NewsListPresenter

    companion object {
        fun newInstance(): NewsListFragment = NewsListFragment()
    }

    /**
     * The adapter belongs to the fragment, not the view, so its items survive when the view is
     * destroyed and recreated.
     */
    private val adapter = NewsAdapter()
    /**
     * The container is cleared rather than disposed in onDestroyView, so it can take new
     * subscriptions when the view is created again.
     */
    private var disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_news_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        news_recycler.adapter = adapter
        news_recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Each new view adds fresh subscriptions, and the matching onDestroyView removes them.
        adapter.clickEvent
                .subscribe { presenter.onNewsClicked(it) }
                .addTo(disposable)

        adapter.loadEvent
                .subscribe { presenter.loadMoreNews() }
                .addTo(disposable)

        back_button.setOnClickListener { presenter.onBackPressed() }
    }

    override fun onDestroyView() {
        disposable.clear()
        // Detaching lets the long-lived adapter drop its link to the destroyed RecyclerView.
        news_recycler.adapter = null
        super.onDestroyView()
    }

    @ProvidePresenter
    fun providePresenter(): NewsListPresenter = get()

    override fun accumulateData(list: List<News>, isLastPage: Boolean) {
        // The flag is set first, so the refresh that accumulateData triggers already shows or
        // hides the loader row.
        adapter.setHasMore(!isLastPage)
        adapter.accumulateData(list)
    }

    override fun loadData(list: List<News>, isLastPage: Boolean) {
        progress_bar.setGone()
        news_recycler.setVisible()
        adapter.setHasMore(!isLastPage)
        adapter.bindAdapter(list)
    }
}
