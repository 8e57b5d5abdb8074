/*
 * Gson model for one access entry of an accreditation, linked to an event by eventId; every field
 * defaults to null, so missing JSON keys simply stay null.
 */
package com.ralnetra.medicine.model.entity.remote.accreditation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccreditationAccess(
        @Expose
        @SerializedName(value = "id")
        var id: Int? = null,

        @Expose
        @SerializedName(value = "name")
        var name: String? = null,

        @Expose
        @SerializedName(value = "description")
        var description: String? = null,

        @Expose
        @SerializedName(value = "event_id")
        var eventId: Int? = null
)
