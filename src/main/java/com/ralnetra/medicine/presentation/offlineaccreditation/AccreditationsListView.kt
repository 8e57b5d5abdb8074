/*
 * The calls AccreditationsListPresenter makes on its screen: a combined list to show, or notice
 * that loading failed.
 */
package com.ralnetra.medicine.presentation.offlineaccreditation

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.app.eventaccreditation.EventAccreditation

interface AccreditationsListView : MvpView {
    fun loadData(data: List<EventAccreditation>)
    fun onError()
}
