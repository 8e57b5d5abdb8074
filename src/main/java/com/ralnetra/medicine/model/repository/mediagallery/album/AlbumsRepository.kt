/*
 * Loads the albums for the given id from the album API. The call goes through the shared
 * ApiResponse.fetchResult() transformer, so callers get a Single of the album list.
 */
package com.ralnetra.medicine.model.repository.mediagallery.album

import com.ralnetra.medicine.model.data.remote.mediagallery.albums.AlbumApi
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem

import io.reactivex.Single

class AlbumsRepository(private val api: AlbumApi) : IAlbumsRepository {

    override fun loadAllAlbums(id: Int): Single<List<AlbumItem>> {
        return api.loadAllAlbums(id)
                .compose(ApiResponse.fetchResult())
    }

}
