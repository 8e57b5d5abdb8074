/*
 * Ties each constant to a fixed Cyrillic label held in type.
 */
package com.ralnetra.medicine.util

enum class PdfTemporarySolution(val type: String) {
    INFORMATION("Участникам"),
    NEWS("Новости")
}
