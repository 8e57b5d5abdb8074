/*
 * Moxy view state that stands between AccreditationPresenter and its views. Each view method wraps
 * its arguments in a command, records it through mViewCommands, and then forwards the call to
 * every attached view. Because the commands are kept, views that attach later, or attach again
 * after recreation, receive the calls they missed.
 */
package com.ralnetra.medicine.presentation.accreditation

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.ApiError
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem

class `AccreditationView$$State` : MvpViewState<AccreditationView>(), AccreditationView {

    override fun onBarcodeApproved(data: AccreditationItem) {
        val viewCommand = OnBarcodeApprovedCommand(data)
        // The command is recorded before the check for attached views, so a call made while no
        // view is attached is still queued for replay.
        mViewCommands.beforeApply(viewCommand)

        // With no attached views the call stops here and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBarcodeApproved(data)
        }
        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(viewCommand)
    }

    override fun onError(errors: List<ApiError>) {
        val viewCommand = OnErrorCommand(errors)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onError(errors)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun isContentLoading(isLoading: Boolean) {
        val viewCommand = IsContentLoadingCommand(isLoading)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.isContentLoading(isLoading)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndStrategy appends each call to the queue, so repeated loading toggles are all
     * replayed in order.
     */
    inner class IsContentLoadingCommand(val isLoading: Boolean) :
            ViewCommand<AccreditationView>("isContentLoading", AddToEndStrategy::class.java) {

        override fun apply(view: AccreditationView) {
            view.isContentLoading(isLoading)
        }
    }

    inner class OnErrorCommand(val errors: List<ApiError>) :
            ViewCommand<AccreditationView>("onError", AddToEndStrategy::class.java) {

        override fun apply(view: AccreditationView) {
            view.onError(errors)
        }
    }

    inner class OnBarcodeApprovedCommand(val data: AccreditationItem) :
            ViewCommand<AccreditationView>("onBarcodeApproved", AddToEndStrategy::class.java) {

        override fun apply(view: AccreditationView) {
            view.onBarcodeApproved(data)
        }
    }
}
