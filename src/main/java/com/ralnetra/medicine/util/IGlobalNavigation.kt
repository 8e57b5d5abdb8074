/*
 * Contract for toggling a shared open state and watching it as a stream.
 */
package com.ralnetra.medicine.util

import io.reactivex.Observable

interface IGlobalNavigation {
    fun close()
    fun open()

    fun observeRelay(): Observable<Boolean>

}
