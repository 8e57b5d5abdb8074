package com.ralnetra.medicine

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.ralnetra.medicine.ui.countrygames.CountryGamesFragment
import org.robolectric.RuntimeEnvironment
import ru.terrakok.cicerone.Router
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import backend.StandInBackend
import com.ralnetra.medicine.ui.mainactivity.MainActivity
import java.time.Duration
import moxy.MvpFacade
import moxy.PresenterStore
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
        // A fresh process has no presenters: Robolectric keeps Moxy's static store between tests.
        MvpFacade.getInstance().presenterStore = PresenterStore()
        backend = StandInBackend()
        koin.setProperty(BASE_URL_PROPERTY, backend.url())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    @After
    fun stopAll() {
        // Ends the activity as the system would, so its navigator leaves the shared holder.
        launched.forEach { it.pause().stop().destroy() }
        stopKoin()
        backend.stop()
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }

    /** Lets the main looper and the io threads work until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun <T> onIo(work: () -> T): T = Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet()

    fun RecyclerView.itemView(position: Int): View {
        scrollToPosition(position)
        waitUntil("item $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun RecyclerView.clickItem(position: Int) {
        itemView(position).performClick()
    }

    /** Taps row [position] right after its list is refreshed, before a layout pass gives the rows positions again. */
    fun RecyclerView.tapWhileRefreshing(position: Int) {
        val row = itemView(position)
        adapter!!.notifyDataSetChanged()
        row.performClick()
    }

    /** The text of view [id] in each row, scrolling every row into view. */
    fun RecyclerView.texts(id: Int): List<String> =
        (0 until adapter!!.itemCount).mapNotNull { itemView(it).findViewById<TextView>(id)?.text?.toString() }

    fun Fragment.text(id: Int): String = view!!.findViewById<TextView>(id).text.toString()

    fun Fragment.recycler(id: Int): RecyclerView = view!!.findViewById(id)

    val router: Router get() = koin.get()

    /** Launches the app and waits for the current event's home with its menu. */
    fun launchHome(): Pair<MainActivity, CountryGamesFragment> {
        val activity = launch().get()
        val home = activity.waitForScreen<CountryGamesFragment>()
        waitUntil("event menu") { home.recycler(R.id.menu_list_recycler).adapter!!.itemCount > 0 }
        return activity to home
    }

    /** The next activity the app started, once it has. */
    fun startedActivity(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil("an activity started") { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    val MainActivity.screen: Fragment? get() = supportFragmentManager.findFragmentById(R.id.content_frame)

    inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        waitUntil("${T::class.java.simpleName}") { screen is T && screen!!.view != null }
        return screen as T
    }
}
