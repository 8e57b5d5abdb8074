/*
 * Builds the navigation drawer menu: remote events become menu items placed ahead of a fixed
 * Contacts entry. Choosing an entry stores its event id and resets navigation to that screen. The
 * fixed list is shown at once on first attach, then replaced by the full list once events load. If
 * events fail to load, stored accreditations decide whether an Accreditations entry joins the
 * fixed list.
 */
package com.ralnetra.medicine.presentation.navigationdrawer

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.R
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.app.menu.Menu
import com.ralnetra.medicine.model.entity.remote.event.EventItem
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.event.IEventRepository
import com.ralnetra.medicine.model.repository.offlineaccreditation.IAccreditationsListRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import com.ralnetra.medicine.util.IGlobalNavigation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

@InjectViewState
class NavigationDrawerPresenter(
    private val router: Router,
    private val eventRepo: IEventRepository,
    private val eventIdHolder: IEventIdHolder,
    private val errorHandler: ErrorHandler,
    private val drawer: IGlobalNavigation,
    private val accreditationsRepository: IAccreditationsListRepository,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<NavigationDrawerView>() {

    /**
     * Fixed entries placed after the remote events. The list starts with Contacts only and is
     * changed in place by the error branch, so every later bind sees any entry added there.
     */
    private val standardList = mutableListOf(
        Menu(resourceTitle = R.string.contacts, screen = Screens.Contacts)
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.bindData(standardList)

        // Example: two events A and B give the menu A, B, Contacts, which replaces the
        // Contacts-only list bound just above.
        val disposable = eventRepo
            .getEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ events ->
                val menuList = mutableListOf<Menu>()
                menuList.addAll(events.toMenuList())
                menuList.addAll(standardList)
                viewState.bindData(menuList)

            }, { error ->
                // Events are unavailable: show the static menu, with accreditations if any are stored
                accreditationsRepository
                    .getAccreditations()
                    .observeOn(schedulersProvider.ui())
                    .subscribeOn(schedulersProvider.io())
                    .subscribe({ items ->
                        viewState.bindData(standardList.also {
                            // also runs before bindData, so the view receives standardList already
                            // holding the added Accreditations entry. An empty or null result
                            // leaves it at Contacts only.
                            if (!items.isNullOrEmpty()) {
                                standardList.add(
                                    Menu(
                                        resourceTitle = R.string.accreditations,
                                        screen = Screens.AccreditationsList
                                    )
                                )
                            }
                        })
                    }, {
                        viewState.bindData(standardList)
                    }).untilDestroy()
                // Runs right after the accreditations request starts, not after it finishes.
                errorHandler.proceed(error)
            }
            )
        untilDestroy(disposable)
    }

    /**
     * A null eventId keeps whatever id the holder already has. newRootScreen clears the back stack
     * so the chosen screen becomes the root, and the drawer closes afterwards.
     */
    fun onOpenScreenCommand(screen: SupportAppScreen, eventId: Int?) {
        eventId?.also {
            eventIdHolder.id = it
        }
        router.newRootScreen(screen)
        drawer.close()
    }

    /**
     * Every event needs a non-null name or the !! throws. Order follows the incoming list, and
     * each item opens Screens.CountryGames with its own event id.
     */
    private fun List<EventItem>.toMenuList() =
        map { event ->
            Menu(
                event.name!!,
                eventId = event.id,
                weight = event.weight,
                isRemote = true,
                screen = Screens.CountryGames
            )
        }.toMutableList()
}
