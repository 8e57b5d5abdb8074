/*
 * Declares one entry point for handling a link given as a Uri, which may be null.
 */
package com.ralnetra.medicine.model.system.linkhandler

import android.net.Uri

interface ILinkRouter {

    fun loadLink(url: Uri?)
}
