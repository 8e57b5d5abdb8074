/*
 * Pages through the news list of the event whose id eventIdHolder holds. The first page is fetched
 * when a view first attaches and is sent with loadData; loadMoreNews fetches the next page and
 * sends it with accumulateData. currentPage and lastPage are overwritten from each response's
 * meta, and their equality is what tells the view it now has the last page.
 */
package com.ralnetra.medicine.presentation.newslist

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.remote.news.News
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.news.INewsRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class NewsListPresenter(
    private val router: Router,
    private val repository: INewsRepository,
    private val errorHandler: ErrorHandler,
    private val schedulersProvider: SchedulersProvider,
    private val eventIdHolder: IEventIdHolder
) : BasePresenter<NewsListView>() {
    /**
     * Both start at 1, so loadMoreNews does nothing until the first response reports a lastPage
     * above 1.
     */
    private var currentPage: Int = 1
    private var lastPage: Int = 1

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        repository.getNewsList(eventIdHolder.id, currentPage)
                .observeOn(schedulersProvider.ui())
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        {
                            currentPage = it.meta.currentPage
                            lastPage = it.meta.lastPage
                            viewState.loadData(it.items, currentPage == lastPage)
                        },
                        { errorHandler.proceed(it) })
                    .untilDestroy()
    }

    fun loadMoreNews() {
        if (currentPage != lastPage) {
            // The page is advanced before the request: after meta 1 of 3 this asks for page 2, and
            // a 2-of-3 reply sends isLastPage false; once page 3 arrives the two fields are equal
            // and further calls are ignored.
            currentPage++
            repository.getNewsList(eventIdHolder.id, currentPage)
                    .observeOn(schedulersProvider.ui())
                    .subscribeOn(schedulersProvider.io())
                    .subscribe(
                            {
                                currentPage = it.meta.currentPage
                                lastPage = it.meta.lastPage
                                viewState.accumulateData(it.items, currentPage == lastPage)
                            },
                            {
                                // The failed page is asked for again on the next load more.
                                currentPage--
                                errorHandler.proceed(it)
                            })
                        .untilDestroy()
        }
    }

    fun onNewsClicked(news: News) = router.navigateTo(Screens.News(news.id!!))
    fun onBackPressed() = router.exit()
}
