/*
 * Pins down how ApiResponse.fetchResult unwraps server answers and how ErrorHandler turns each
 * failure into exactly one user message.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.entity.remote.ApiError
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.WrongResponseException
import com.ralnetra.medicine.model.system.ErrorHandler
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class ResponseRulesTest : AppTestBase() {

    /**
     * Turns the stream's outcome into a plain value, either the data on success or the Throwable
     * itself on error. That way both cases compare with assertEquals.
     */
    private fun <T> result(response: ApiResponse<T>): Any? =
        Single.just(response).compose(ApiResponse.fetchResult()).map<Any> { it }.onErrorReturn { it }.blockingGet()

    @Test
    fun aResponseYieldsItsDataOnlyWithStatusTrueElseItsFirstErrorOrAWrongResponse() {
        assertEquals("data", result(ApiResponse(true, "data", null)))
        val first = ApiError(1, "first")
        assertEquals(first, result(ApiResponse(false, "data", listOf(first, ApiError(2, "second")))))
        // Status true is not enough: a response that also carries errors still yields its first
        // error.
        assertEquals(first, result(ApiResponse<String>(true, null, listOf(first))))
        assertTrue(result(ApiResponse<String>(null, null, null)) is WrongResponseException)
    }

    @Test
    fun errorsBecomeOneUserMessage() {
        val handler = koin.get<ErrorHandler>()
        val messages = mutableListOf<String>()
        handler.proceed(IOException("refused")) { messages += it }
        handler.proceed(ApiError(500, " ")) { messages += it }
        handler.proceed(ApiError(404, "Not here")) { messages += it }
        handler.proceed(WrongResponseException()) { messages += it }
        handler.proceed(IllegalStateException()) { messages += it }
        // The messages follow the call order. They are the no-connection text, the unknown-error
        // text for a blank description, a non-blank description passed through, the internal-error
        // text, and an empty string for an unrecognised exception.
        assertEquals(listOf("Нет соединения с интернетом", "Неизвестная ошибка", "Not here", "Внутренняя ошибка", ""), messages)
    }
}
