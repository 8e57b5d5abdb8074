/*
 * Supplies the production SchedulersProvider by returning the standard RxJava schedulers, with
 * ui() bound to the Android main thread. Callers pick a thread through the interface, so this
 * class can be swapped for another provider without touching them.
 */
package com.ralnetra.medicine.model.system

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulers : SchedulersProvider {

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    /**
     * The trampoline scheduler queues work on the calling thread instead of moving it to another
     * thread.
     */
    override fun trampoline(): Scheduler {
        return Schedulers.trampoline()
    }

    override fun newThread(): Scheduler {
        return Schedulers.newThread()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

}
