/*
 * Loads the videos for the given id from the video API. The call goes through the shared
 * ApiResponse.fetchResult() transformer, so callers get a Single of the video list.
 */
package com.ralnetra.medicine.model.repository.mediagallery.video

import com.ralnetra.medicine.model.data.remote.mediagallery.video.VideoApi
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.mediagallery.VideoItem

import io.reactivex.Single

class VideoRepository(private val api: VideoApi) : IVideoRepository {

    override fun loadAllVideos(id: Int): Single<List<VideoItem>> {
        return api.loadAllVideos(id)
                .compose(ApiResponse.fetchResult())
    }

}
