/*
 * Forwards loadData to every attached NewsView and records each call in the view-command queue
 * under SkipStrategy. That strategy does not keep the command, so a news item that arrives while
 * no view is attached is dropped rather than replayed when a view attaches later.
 */
package com.ralnetra.medicine.presentation.news

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.ralnetra.medicine.model.entity.remote.news.News

class `NewsView$$State` : MvpViewState<NewsView>(), NewsView {
    override fun loadData(news: News) {
        val command = LoadDataCommand(news)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.loadData(news)
        }

        mViewCommands.afterApply(command)
    }

    inner class LoadDataCommand(val news: News) :
            ViewCommand<NewsView>("loadData", SkipStrategy::class.java) {
        override fun apply(view: NewsView) {
            view.loadData(news)
        }
    }
}
