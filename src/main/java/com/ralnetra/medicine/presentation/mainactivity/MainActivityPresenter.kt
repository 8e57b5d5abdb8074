/*
 * Keeps the main screen in step with global navigation. On first attach it asks the view to check
 * the network, then forwards each drawer open or close event from the navigation relay to the
 * view. It also swaps the root screen when asked.
 */
package com.ralnetra.medicine.presentation.mainactivity

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.presentation.BasePresenter
import com.ralnetra.medicine.util.IGlobalNavigation
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

@InjectViewState
class MainActivityPresenter(
    private val router: Router,
    private val drawerListener: IGlobalNavigation
) : BasePresenter<MainActivityView>()
{
    override fun onFirstViewAttach()
    {
        super.onFirstViewAttach()
        viewState.checkNetwork()

        val drawerDisposable = drawerListener.observeRelay().subscribe {
            viewState.toggleDrawer(it)
        }

        untilDestroy(drawerDisposable)
    }

    fun onOpenScreenCommand(screen: SupportAppScreen)
    {
        // In Cicerone, newRootScreen clears the back stack, so pressing back on the new screen
        // leaves it rather than returning to the old one.
        router.newRootScreen(screen)
    }
}
