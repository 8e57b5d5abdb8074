/*
 * Declares the single operation for loading one PdfItem by integer id as a Single that callers
 * subscribe to.
 */
package com.ralnetra.medicine.model.repository.result

import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem

import io.reactivex.Single

interface IPdfRepository {

    fun getInformation(currentId: Int): Single<PdfItem>

}
