/*
 * Retrofit call listing the photos in one album, with the album id substituted into the path, so 3
 * requests albums/3/photos.
 */
package com.ralnetra.medicine.model.data.remote.mediagallery.photo

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PhotoApi {
    @GET("albums/{id}/photos")
    fun getPhotosForAlbum(@Path("id") albumId: Int): Single<ApiResponse<List<PhotoItem>>>
}
