/*
 * Holds one calendar entry as Gson maps it from JSON, using the snake_case keys in each
 * @SerializedName. Serializable lets Java serialization write it whole, but that works only if the
 * PdfItem elements in files are serializable too.
 */
package com.ralnetra.medicine.model.entity.remote.calendar

import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class CalendarItem(
    @SerializedName("id") @Expose var id: Int? = null,
    @SerializedName("image") @Expose var image: String? = null,
    @SerializedName("name") @Expose var name: String? = null,
    @SerializedName("start_date_time") @Expose var startTime: Date? = null,
    @SerializedName("end_date_time") @Expose var endTime: Date? = null,
    @SerializedName("description") @Expose var description: String? = null,
    @SerializedName("event_id") @Expose var eventId: Int? = null,
    @SerializedName("created_at") @Expose var createdAt: String? = null,
    @SerializedName("updated_at") @Expose var updatedAt: String? = null,
    @SerializedName("calendar_files") @Expose var files: List<PdfItem>?
): Serializable
