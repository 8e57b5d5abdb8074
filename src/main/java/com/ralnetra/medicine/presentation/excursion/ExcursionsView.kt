/*
 * Calls the excursion list screen accepts: show a list, react to an item click, react to back.
 */
package com.ralnetra.medicine.presentation.excursion

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem

interface ExcursionsView : MvpView {
    fun bindData(list: List<ExcursionItem>)
    fun excursionClicked(item: ExcursionItem)
    fun backPressed()
}
