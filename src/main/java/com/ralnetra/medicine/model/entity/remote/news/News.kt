/*
 * Describes one news entry as Gson maps it from JSON, with snake_case keys bound through
 * SerializedName and attached files and photos both typed as PdfItem lists.
 */
package com.ralnetra.medicine.model.entity.remote.news

import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field except cover is nullable, so code reading a News must handle missing values.
 */
data class News(
    var id :Int? = null,
    @SerializedName("event_id")
    var eventId :Int? =null,
    @SerializedName("created_at")
    var createdAt : Date? =null,
    @SerializedName("updated_at")
    var updatedAt : Date? = null,
    var title : String? = null,
    var hashtag :String? = null,
    var text :String? = null,
    @SerializedName("tiding_files")
    var tidingFiles :List<PdfItem>? = null,
    @SerializedName("tiding_photos")
    var tidingPhotos :List<PdfItem>? = null,
    @SerializedName("cover")
    var cover: String,
)
