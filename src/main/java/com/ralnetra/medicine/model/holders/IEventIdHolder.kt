/*
 * Contract for an object exposing one readable and writable integer event id.
 */
package com.ralnetra.medicine.model.holders

interface IEventIdHolder {
    var id: Int
}
