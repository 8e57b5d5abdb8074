/*
 * Loads one news item for a NewsView and routes taps on it to other screens. getNews fetches on
 * the io scheduler, delivers on the ui scheduler, hands the item to the view and then rebuilds
 * photosList from the item's photos. onPhotoClicked reads that list later, so a tap before any
 * successful load passes an empty list.
 */
package com.ralnetra.medicine.presentation.news

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem
import com.ralnetra.medicine.model.repository.news.INewsRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class NewsPresenter(
    private val router: Router,
    private val repository: INewsRepository,
    private val errorHandler: ErrorHandler,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<NewsView>() {
    /**
     * Filled only by a successful getNews; each success replaces the previous contents rather than
     * adding to them.
     */
    private val photosList: MutableList<PhotoItem> = mutableListOf()

    /**
     * newsId must be non-null and the loaded item must have tidingPhotos; load errors go to
     * errorHandler, not the view.
     */
    fun getNews(newsId: Int?) = repository.getNews(newsId!!)
        .observeOn(schedulersProvider.ui())
        .subscribeOn(schedulersProvider.io())
        .subscribe({ news ->
                viewState.loadData(news)
                photosList.clear()
                photosList.addAll(news.tidingPhotos!!.map { PhotoItem(photoUrl = it.path) })
        },
            { errorHandler.proceed(it) })
        .untilDestroy()

    /**
     * The tapped position travels with the whole list, not a single photo.
     */
    fun onPhotoClicked(position: Int) { router.navigateTo(Screens.PhotoViewer(Pair(photosList, position))) }
    fun onBackPressed() { router.exit() }
    fun onDocumentClicked(item: PdfItem) {
        router.navigateTo(Screens.Pdf(null, item.path))
    }
}
