/*
 * Retrofit call listing the albums of one event, with the id filling the path, so id 7 requests
 * events/7/albums.
 */
package com.ralnetra.medicine.model.data.remote.mediagallery.albums

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AlbumApi {
    @GET("events/{eventId}/albums")
    fun loadAllAlbums(@Path("eventId") id: Int): Single<ApiResponse<List<AlbumItem>>>
}
