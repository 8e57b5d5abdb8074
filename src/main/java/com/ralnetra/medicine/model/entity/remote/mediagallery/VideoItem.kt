package com.ralnetra.medicine.model.entity.remote.mediagallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One video of an event; youtubeId is what the player embeds.
 */
data class VideoItem(
        @Expose
        @SerializedName("name")
        var name: String? = null,

        @Expose
        @SerializedName("created_at")
        var createdAt: Date? = null,

        @Expose
        @SerializedName("preview_url")
        var previewUrl: String? = null,

        @Expose
        @SerializedName("youtube_id")
        var youtubeId: String? = null
)
