/*
 * Mutable event id holder whose id starts at 3 until reassigned.
 */
package com.ralnetra.medicine.model.holders

class EventIdHolder(): IEventIdHolder {
    override var id: Int = 3
}
