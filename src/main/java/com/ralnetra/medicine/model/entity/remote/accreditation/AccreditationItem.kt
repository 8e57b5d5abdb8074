/*
 * Gson model for one accredited person: name parts, image, barcode, mobile id, an archive flag
 * held as an Int, timestamps kept as raw strings, and nested AccreditationAccess entries.
 */
package com.ralnetra.medicine.model.entity.remote.accreditation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccreditationItem(
        @Expose
        @SerializedName(value = "id")
        var id: Int? = null,

        @Expose
        @SerializedName(value = "image")
        var image: String? = null,

        @Expose
        @SerializedName(value = "first_name")
        var firstName: String? = null,

        @Expose
        @SerializedName(value = "last_name")
        var lastName: String? = null,

        @Expose
        @SerializedName(value = "patronymic_name")
        var patronymicName: String? = null,

        @Expose
        @SerializedName(value = "bar_code")
        var barcode: String? = null,

        @Expose
        @SerializedName(value = "mobile_id")
        var mobileId: String? = null,

        @Expose
        @SerializedName(value = "archived")
        var archived: Int? = null,

        @Expose
        @SerializedName(value = "event_id")
        var eventId: Int? = null,

        @Expose
        @SerializedName(value = "created_at")
        var createdAt: String? = null,

        @Expose
        @SerializedName(value = "updated_at")
        var updatedAt: String? = null,

        @Expose
        @SerializedName(value = "accreditation_accesses")
        var accreditationAccesses: MutableList<AccreditationAccess>
)
