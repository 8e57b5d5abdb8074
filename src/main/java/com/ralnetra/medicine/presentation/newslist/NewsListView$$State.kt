/*
 * Passes both list updates to every attached NewsListView and keeps them in the view-command queue
 * under AddToEndStrategy. Because each command is appended, a view that attaches later is replayed
 * the first page followed by every accumulated page in arrival order, which rebuilds the whole
 * list.
 */
package com.ralnetra.medicine.presentation.newslist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.news.News

class `NewsListView$$State` : MvpViewState<NewsListView>(), NewsListView {
    override fun loadData(list: List<News>, isLastPage: Boolean) {
        val command = LoadDataCommand(list, isLastPage)
        // The command is queued before views are checked, so an update made with no view attached
        // is still kept for replay.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.loadData(list, isLastPage)
        }

        mViewCommands.afterApply(command)
    }

    override fun accumulateData(list: List<News>, isLastPage: Boolean) {
        val command = AccumulateDataCommand(list, isLastPage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.accumulateData(list, isLastPage)
        }

        mViewCommands.afterApply(command)
    }

    inner class LoadDataCommand(val list: List<News>, val isLastPage: Boolean) :
            ViewCommand<NewsListView>("loadData", AddToEndStrategy::class.java) {
        override fun apply(view: NewsListView) {
            view.loadData(list, isLastPage)
        }
    }

    /**
     * Holds the page's items and flag so that a replay repeats the original call exactly.
     */
    inner class AccumulateDataCommand(val list: List<News>, val isLastPage: Boolean) :
            ViewCommand<NewsListView>("accumulateData", AddToEndStrategy::class.java) {
        override fun apply(view: NewsListView) {
            view.accumulateData(list, isLastPage)
        }
    }
}
