package com.ralnetra.medicine

import android.os.Looper
import android.support.v4.app.Fragment
import backend.StandInBackend
import com.ralnetra.medicine.ui.mainactivity.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as it joins itself (CspApp, then MainActivity) against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var backend: StandInBackend
    val koin get() = GlobalContext.get().koin

    @Before
    fun startBackend() {
        backend = StandInBackend()
        koin.setProperty(BASE_URL_PROPERTY, backend.url())
    }

    @After
    fun stopAll() {
        stopKoin()
        backend.stop()
    }

    fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Lets the main looper and the io threads work until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    val MainActivity.screen: Fragment? get() = supportFragmentManager.findFragmentById(R.id.content_frame)

    inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        waitUntil("${T::class.java.simpleName}") { screen is T && screen!!.view != null }
        return screen as T
    }
}
