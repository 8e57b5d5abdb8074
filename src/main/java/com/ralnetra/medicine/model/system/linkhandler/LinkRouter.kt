package com.ralnetra.medicine.model.system.linkhandler

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens links in the device's browser. Started from the application context, so the intent
 * needs a new task.
 */
class LinkRouter(private val context: Context) : ILinkRouter {

    override fun loadLink(url: Uri?) {
        url ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
