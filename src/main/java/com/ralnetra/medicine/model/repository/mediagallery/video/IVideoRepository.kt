/*
 * Contract for loading the video list for an id, delivered once as a Single.
 */
package com.ralnetra.medicine.model.repository.mediagallery.video

import com.ralnetra.medicine.model.entity.remote.mediagallery.VideoItem

import io.reactivex.Single

interface IVideoRepository {

    fun loadAllVideos(id: Int): Single<List<VideoItem>>

}
