/*
 * Contract for loading the album list for an id, delivered once as a Single.
 */
package com.ralnetra.medicine.model.repository.mediagallery.album

import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem

import io.reactivex.Single

interface IAlbumsRepository {

    fun loadAllAlbums(id: Int): Single<List<AlbumItem>>

}
