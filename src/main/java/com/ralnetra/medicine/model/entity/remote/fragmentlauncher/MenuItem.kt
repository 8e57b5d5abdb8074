/*
 * Describes one menu entry by Int icon and name values, with an optional Cicerone screen and an
 * optional link, both null by default.
 */
package com.ralnetra.medicine.model.entity.remote.fragmentlauncher

import java.io.Serializable
import ru.terrakok.cicerone.android.support.SupportAppScreen

data class MenuItem(
        val icon: Int,
        val name: Int,
        val screen: SupportAppScreen? = null,
        val link: String? = null
) : Serializable
