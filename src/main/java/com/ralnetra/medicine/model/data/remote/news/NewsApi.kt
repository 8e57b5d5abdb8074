/*
 * Retrofit calls for event news that fetch a paged list for one event, or a single article by id,
 * both as wrapped Singles.
 */
package com.ralnetra.medicine.model.data.remote.news

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.news.News
import com.ralnetra.medicine.model.entity.remote.news.NewsList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    /**
     * Each call fetches one page, chosen by the page query parameter.
     */
    @GET("event_news/index")
    fun getNewsList(@Query("event_id") eventId: Int, @Query("page") page: Int): Single<ApiResponse<NewsList>>

    @GET("event_news/show")
    fun getNews(@Query("id") id: Int): Single<ApiResponse<News>>
}
