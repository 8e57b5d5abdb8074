/*
 * Declares how the news list screen receives the first page and each later page.
 */
package com.ralnetra.medicine.presentation.newslist

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.news.News

interface NewsListView: MvpView {
    fun loadData(list: List<News>, isLastPage: Boolean)

    fun accumulateData(list: List<News>, isLastPage: Boolean)
}
