/*
 * Holds paging position, read by Gson from the current_page and last_page JSON keys.
 */
package com.ralnetra.medicine.model.entity.remote.news

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("current_page")
    val currentPage :Int,
    @SerializedName("last_page")
    val lastPage:Int,
)
