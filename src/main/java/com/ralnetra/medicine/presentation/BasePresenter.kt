/*
 * Base presenter that ties Rx subscriptions to the presenter's lifetime. Subclasses mark a
 * subscription with untilDestroy(), which adds it to one shared CompositeDisposable. onDestroy
 * disposes them all together, so callbacks stop once the presenter is gone.
 */
package com.ralnetra.medicine.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        // After dispose, the CompositeDisposable disposes anything added later straight away.
        compositeDisposable.dispose()
    }

    protected fun Disposable.untilDestroy() {
        compositeDisposable.add(this)
    }

    /**
     * Both untilDestroy functions compile to the same JVM signature taking a Disposable, so this
     * one needs a different JVM name.
     */
    @JvmName("untilDestroyDisposable")
    protected fun untilDestroy(disposable: Disposable) = disposable.untilDestroy()

}
