/*
 * Turns any Throwable into a short user-facing message. Every error's stack trace is printed
 * first. The message is then handed either to a caller-supplied listener or to a toast shown on
 * the UI scheduler. Network IOExceptions and ApiErrors with blank text get fixed messages; any
 * other error uses its own message.
 */
package com.ralnetra.medicine.model.system

import android.content.Context
import android.widget.Toast

import com.ralnetra.medicine.model.entity.remote.ApiError

import io.reactivex.Completable

import java.io.IOException

class ErrorHandler(
        private val schedulers: SchedulersProvider,
        private val context: Context
) {

    /**
     * Shows the message as a short toast.
     */
    fun proceed(error: Throwable) {
        // Completable.complete() with observeOn(ui) moves the toast onto the main thread, so
        // proceed can be called from a background thread.
        proceed(error) {
            Completable.complete()
                    .observeOn(schedulers.ui())
                    .subscribe(
                            { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                    )
        }
    }

    fun proceed(error: Throwable, messageListener: (String) -> Unit) {
        error.printStackTrace()
        // The listener runs on the caller's thread; only the one-argument overload switches
        // threads.
        messageListener(userMessage(error))
    }

    private fun userMessage(error: Throwable): String {
        return when (error) {
            is IOException -> {
                "Нет соединения с интернетом"
            }
            is ApiError -> userMessage(error)
            else -> error.message ?: ""
        }
    }

    /**
     * An ApiError whose message is null, empty or whitespace falls back to a fixed message.
     */
    private fun userMessage(error: ApiError): String {
        return if (error.message.isNullOrBlank()) {
            "Неизвестная ошибка"
        } else {
            error.message
        }
    }
}
