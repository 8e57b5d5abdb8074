/*
 * Keeps the relative path of the event information endpoint as a constant.
 */
package com.ralnetra.medicine.util

class ApiHelper {
    companion object {
        const val PARTICIPANTS_URL = "event_informations/index"
    }
}
