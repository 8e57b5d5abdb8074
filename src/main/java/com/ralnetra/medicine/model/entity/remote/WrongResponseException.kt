/*
 * Fallback failure for responses that are neither successful nor carry server errors.
 */
package com.ralnetra.medicine.model.entity.remote

class WrongResponseException : RuntimeException() {
    override val message: String?
        get() = "Внутренняя ошибка"
}
