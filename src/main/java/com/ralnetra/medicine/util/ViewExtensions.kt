/*
 * Visibility shorthands; GONE frees the view's layout space, while INVISIBLE keeps it.
 */
package com.ralnetra.medicine.util

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}
