/*
 * Carries one event as read by Gson into mutable properties. The class has no no-arg constructor,
 * so Gson builds instances without running it. Parsed objects therefore skip these defaults and
 * keep JVM zero values (null or false).
 */
package com.ralnetra.medicine.model.entity.remote.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventItem {
    /**
     * weight, link and live have no defaults, so callers must pass them explicitly.
     */
    constructor(
        id: Int? = null,
        name: String? = null,
        previewImage: String? = null,
        description: String? = null,
        isWithAccreditation: Boolean = false,
        isWithNews: Boolean = false,
        isWithExcursions: Boolean = false,
        weight: Int?,
        link: String?,
        live: String?
    ) {
        this.id = id
        this.name = name
        this.previewImage = previewImage
        this.description = description
        this.isWithAccreditation = isWithAccreditation
        this.isWithNews = isWithNews
        this.isWithExcursions = isWithExcursions
        this.weight = weight
        this.link = link
        this.live = live
    }

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("preview_image")
    @Expose
    var previewImage: String? = null
    var description: String? = null

    @SerializedName("with_accreditation")
    @Expose
    var isWithAccreditation = false

    @SerializedName("with_news")
    @Expose
    var isWithNews = false

    @SerializedName("with_excursions")
    var isWithExcursions = false
    var weight: Int? = null
    var link: String? = null
    var live: String? = null
}
