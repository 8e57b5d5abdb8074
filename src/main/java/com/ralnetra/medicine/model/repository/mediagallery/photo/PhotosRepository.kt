/*
 * Fetches all photos of the album with the given id from the photo API. The call is composed with
 * ApiResponse.fetchResult(), so callers receive a Single of the photo list.
 */
package com.ralnetra.medicine.model.repository.mediagallery.photo

import com.ralnetra.medicine.model.data.remote.mediagallery.photo.PhotoApi
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem

import io.reactivex.Single

class PhotosRepository(private val api: PhotoApi) : IPhotosRepository {

    override fun getAllPhotosForAlbum(id: Int): Single<List<PhotoItem>> {
        return api.getPhotosForAlbum(id)
                .compose(ApiResponse.fetchResult())
    }


}
