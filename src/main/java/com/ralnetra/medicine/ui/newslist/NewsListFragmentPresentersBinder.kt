/*
 * Tells the Moxy library how to fill NewsListFragment.presenter. It declares one field entry named
 * "presenter" with LOCAL type and a null tag. New instances come from the fragment's
 * providePresenter, and bind assigns them back to the field.
 */
package com.ralnetra.medicine.ui.newslist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.newslist.NewsListPresenter

class `NewsListFragment$$PresentersBinder` : PresenterBinder<NewsListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<NewsListFragment>> {
        val presenters = ArrayList<PresenterField<NewsListFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<NewsListFragment>(
            "presenter", PresenterType.LOCAL, null, NewsListPresenter::class.java) {

        override fun bind(target: NewsListFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes the instance made by providePresenter below.
            target.presenter = presenter as NewsListPresenter
        }

        override fun providePresenter(delegated: NewsListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
