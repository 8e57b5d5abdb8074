/*
 * Hosts the screen container and side drawer for the app, with a Moxy presenter obtained from Koin
 * through providePresenter. Cicerone navigation is active only while the activity is resumed,
 * because the shared NavigatorHolder gets this activity's navigator in onResume and loses it in
 * onPause. The presenter drives the view through toggleDrawer and checkNetwork, and checkNetwork
 * sends the chosen start screen back to the presenter.
 */
package com.ralnetra.medicine.ui.mainactivity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.presentation.mainactivity.MainActivityPresenter
import com.ralnetra.medicine.presentation.mainactivity.MainActivityView
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.android.ext.android.getKoin
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator

class MainActivity : MvpAppCompatActivity(), MainActivityView {

    @InjectPresenter
    lateinit var presenter: MainActivityPresenter

    /**
     * Koin supplies the holder. Lazy resolution happens on the first onResume.
     */
    private val navigatorHolder: NavigatorHolder by lazy { getKoin().get<NavigatorHolder>() }
    /**
     * Screens are placed into the R.id.content_frame container. This is lazy so the navigator is
     * built from a fully constructed activity.
     */
    private val navigator: SupportAppNavigator by lazy { SupportAppNavigator(this, R.id.content_frame) }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detaching before super.onPause means a paused activity never receives screen changes.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This runs on every creation, including recreation after a configuration change, so the
        // topic subscription is requested again each time.
        FirebaseMessaging.getInstance().subscribeToTopic("all")

    }

    override fun toggleDrawer(isOpen: Boolean) {
        when (isOpen) {
            true -> {
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
            }
            false -> {
                // closeDrawers closes every open drawer, not only the start-side drawer that the
                // true branch opens.
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
            }
        }
    }

    override fun checkNetwork() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A non-null activeNetworkInfo only means a default network exists, not that it is
        // connected. For example, with no network at all the value is null and Contacts opens.
        if (connectivityManager.activeNetworkInfo != null) presenter.onOpenScreenCommand(Screens.CountryGames)
        else presenter.onOpenScreenCommand(Screens.Contacts)
    }

    @ProvidePresenter
    fun providePresenter(): MainActivityPresenter{
        return getKoin().get<MainActivityPresenter>()
    }

}
