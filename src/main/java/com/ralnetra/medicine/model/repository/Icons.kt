/*
 * Maps each icon constant to an Android drawable resource, so code can pass the enum and read the
 * drawable through id.
 */
package com.ralnetra.medicine.model.repository

import com.ralnetra.medicine.R

/**
 * id holds the generated R.drawable integer, not an ordinal.
 */
enum class Icons(val id: Int) {
    SCHEDULE(R.drawable.ic_schedule),
    PICTURE(R.drawable.ic_picture),
    COMPASS(R.drawable.ic_compass),
    AWARD(R.drawable.ic_award),
    INVITATION(R.drawable.ic_invitation),
    ACCREDITATION(R.drawable.ic_accreditation),
    INFORMATION(R.drawable.ic_info),
    NEWS(R.drawable.ic_news),
    PLACE(R.drawable.ic_place),
    PHONE(R.drawable.ic_phone),
    MESSAGE(R.drawable.ic_mail),
    SCHEDULE_SMALL(R.drawable.ic_schedule_small)
}
