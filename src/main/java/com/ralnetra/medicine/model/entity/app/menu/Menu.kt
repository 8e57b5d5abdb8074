/*
 * Serializable menu entry that pairs a title string or title resource id with a Cicerone screen,
 * plus a remote flag, an optional weight and an optional event id.
 */
package com.ralnetra.medicine.model.entity.app.menu

import java.io.Serializable

import ru.terrakok.cicerone.android.support.SupportAppScreen

data class Menu(
    val title: String? = null,
    var resourceTitle: Int? = null,
    var screen: SupportAppScreen,
    var isRemote: Boolean = false,
    var weight: Int? = null,
    val eventId: Int? = null

) : Serializable
