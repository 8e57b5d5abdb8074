package com.ralnetra.medicine.model.entity.remote.mediagallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One full-size photo; Serializable because PhotoViewer carries a list of them in a Bundle.
 */
data class PhotoItem(
        @Expose
        @SerializedName("photo_url")
        var photoUrl: String? = null
) : Serializable
