/*
 * Contract for news: one page of an event's news list, or a single entry by id.
 */
package com.ralnetra.medicine.model.repository.news

import com.ralnetra.medicine.model.entity.remote.news.News
import com.ralnetra.medicine.model.entity.remote.news.NewsList

import io.reactivex.Single

interface INewsRepository {

    fun getNewsList(eventId: Int, page: Int): Single<NewsList>

    fun getNews(id: Int): Single<News>

}
