/*
 * Declares the single screen call for one news item; under SkipStrategy a view attached after the
 * call never receives it.
 */
package com.ralnetra.medicine.presentation.news

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.ralnetra.medicine.model.entity.remote.news.News

interface NewsView: MvpView {
    @StateStrategyType(value = SkipStrategy::class)
    fun loadData(news: News)
}
