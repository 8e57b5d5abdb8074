/*
 * Holds an open/closed flag that starts as true; open and close push new values, and each new
 * subscriber to observeRelay first receives the latest one.
 */
package com.ralnetra.medicine.util

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class GlobalNavigation : IGlobalNavigation {

    private val relay: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)


    override fun close() {
        relay.onNext(false)
    }

    override fun open() {
        relay.onNext(true)
    }

    override fun observeRelay(): Observable<Boolean> = relay.hide()
}
