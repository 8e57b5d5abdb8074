/*
 * Contract for fetching every photo of one album as a single emitted list.
 */
package com.ralnetra.medicine.model.repository.mediagallery.photo

import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem

import io.reactivex.Single

interface IPhotosRepository {

    fun getAllPhotosForAlbum(id: Int): Single<List<PhotoItem>>
}
