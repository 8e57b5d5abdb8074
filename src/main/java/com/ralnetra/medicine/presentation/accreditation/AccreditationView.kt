/*
 * Methods the accreditation screen implements; presenters call them through the generated view
 * state.
 */
package com.ralnetra.medicine.presentation.accreditation

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.ApiError
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem

interface AccreditationView : MvpView {

    /**
     * Receives the accreditation returned after a barcode is approved.
     */
    fun onBarcodeApproved(data: AccreditationItem)

    fun onError(errors: List<ApiError>)

    fun isContentLoading(isLoading: Boolean)
}
