/*
 * Retrofit call listing the videos of one event, with the id placed in the path, as in
 * events/7/videos, wrapped in ApiResponse.
 */
package com.ralnetra.medicine.model.data.remote.mediagallery.video

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.mediagallery.VideoItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface VideoApi {
    @GET("events/{eventId}/videos")
    fun loadAllVideos(@Path("eventId") id: Int): Single<ApiResponse<List<VideoItem>>>
}
