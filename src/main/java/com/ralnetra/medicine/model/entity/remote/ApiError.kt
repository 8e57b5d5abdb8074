/*
 * Server error entry, thrown as an exception whose message is the JSON description.
 */
package com.ralnetra.medicine.model.entity.remote

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("description")
    override val message: String?
) : RuntimeException()
