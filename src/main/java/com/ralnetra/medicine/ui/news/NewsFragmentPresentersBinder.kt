/*
 * Connects NewsFragment to its NewsPresenter for the Moxy framework. getPresenterFields reports a
 * single field. That field's binder creates the presenter through the fragment's providePresenter
 * and writes it into the fragment's presenter property.
 */
package com.ralnetra.medicine.ui.news

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.news.NewsPresenter

class `NewsFragment$$PresentersBinder` : PresenterBinder<NewsFragment>() {
    override fun getPresenterFields(): List<PresenterField<NewsFragment>> {
        val presenters = ArrayList<PresenterField<NewsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Describes the fragment property named presenter, of type NewsPresenter, with LOCAL scope and
     * a null tag.
     */
    inner class presenterBinder : PresenterField<NewsFragment>("presenter", PresenterType.LOCAL, null, NewsPresenter::class.java) {
        override fun bind(target: NewsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewsPresenter
        }

        override fun providePresenter(fragment: NewsFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
