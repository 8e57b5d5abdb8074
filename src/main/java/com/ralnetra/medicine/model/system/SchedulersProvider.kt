/*
 * Abstracts where Rx work runs, so presenters ask for named schedulers instead of hard-coding
 * them.
 */
package com.ralnetra.medicine.model.system

import io.reactivex.Scheduler

interface SchedulersProvider {

    fun ui(): Scheduler
    fun computation(): Scheduler
    fun trampoline(): Scheduler
    fun newThread(): Scheduler
    fun io(): Scheduler

}
