/*
 * Serves news from the news API, either one page of an event's list or one entry by id. Both calls
 * go through ApiResponse.fetchResult() before reaching the caller.
 */
package com.ralnetra.medicine.model.repository.news

import com.ralnetra.medicine.model.data.remote.news.NewsApi
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.news.News
import com.ralnetra.medicine.model.entity.remote.news.NewsList

import io.reactivex.Single

class NewsRepository (private val api: NewsApi)
    : INewsRepository {

    /**
     * The page value is forwarded unchanged, with no bounds check or offset applied here.
     */
    override fun getNewsList(eventId: Int, page: Int): Single<NewsList> =
            api.getNewsList(eventId, page)
                    .compose(ApiResponse.fetchResult())

    override fun getNews(id: Int): Single<News> =
            api.getNews(id)
                    .compose(ApiResponse.fetchResult())
}
