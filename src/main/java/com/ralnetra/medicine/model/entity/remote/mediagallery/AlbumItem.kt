package com.ralnetra.medicine.model.entity.remote.mediagallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * One album of an event's gallery; Serializable because PhotoGallery carries it in a Bundle.
 */
data class AlbumItem(
        @Expose
        @SerializedName("id")
        var id: Int? = null,

        @Expose
        @SerializedName("name")
        var name: String? = null,

        @Expose
        @SerializedName("created_at")
        var createdAt: Date? = null,

        @Expose
        @SerializedName("preview_url")
        var previewUrl: String? = null
) : Serializable
