/*
 * Carries one excursion record decoded from JSON by Gson, with each property bound to its
 * snake_case key by SerializedName and marked with Expose; Serializable allows the whole record to
 * be Java-serialized.
 */
package com.ralnetra.medicine.model.entity.remote.excursion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null;
 * start and end times are held as Date values, while created_at and updated_at stay raw strings.
 */
data class ExcursionItem(
        @Expose
        @SerializedName("id")
        var id: Int? = null,

        @Expose
        @SerializedName("image")
        var image: String? = null,

        @Expose
        @SerializedName("name")
        var name: String? = null,

        @Expose
        @SerializedName("start_date_time")
        var startTime: Date? = null,

        @Expose
        @SerializedName("end_date_time")
        var endTime: Date? = null,

        @Expose
        @SerializedName("description")
        var description: String? = null,

        @Expose
        @SerializedName("address")
        var address: String? = null,

        @Expose
        @SerializedName("address_description")
        var addressDescription: String? = null,

        @Expose
        @SerializedName("event_id")
        var eventId: Int? = null,

        @Expose
        @SerializedName("created_at")
        var createdAt: String? = null,

        @Expose
        @SerializedName("updated_at")
        var updatedAt: String? = null) : Serializable
