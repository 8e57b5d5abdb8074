/*
 * Hosts the side menu. It inflates the layout, attaches a MenuAdapter to the RecyclerView, and
 * forwards each clicked entry's screen and eventId to the presenter. The presenter pushes menu
 * data back through bindData. The click subscription is made in onViewCreated and disposed in
 * onDestroyView, so it lives only as long as the view.
 */
package com.ralnetra.medicine.ui.navigationdrawer

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.app.menu.Menu
import com.ralnetra.medicine.presentation.navigationdrawer.NavigationDrawerPresenter
import com.ralnetra.medicine.presentation.navigationdrawer.NavigationDrawerView

import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.getKoin

class NavigationDrawerFragment : MvpAppCompatFragment(), NavigationDrawerView{

    @InjectPresenter
    lateinit var presenter: NavigationDrawerPresenter

    /**
     * The lazy delegate reads activity on first use, after attachment. activity!! throws if the
     * fragment is detached at that moment.
     */
    private val adapter: MenuAdapter by lazy {
        MenuAdapter(activity!!)
    }
    /**
     * Keeps the click subscription so onDestroyView can release it.
     */
    private var sub: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_side_menu, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<RecyclerView>(R.id.menu_list).layoutManager =
            LinearLayoutManager(activity)
        this.view!!.findViewById<RecyclerView>(R.id.menu_list).adapter =
            adapter
        // A new subscription is made each time the view is created. Because the subject does not
        // replay, clicks made before this point are lost.
        sub = adapter.clickEvent.subscribe {
            presenter.onOpenScreenCommand(it.screen, it.eventId)
        }
    }

    override fun bindData(eventsList: List<Menu>) {
            adapter.bindAdapter(eventsList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy adapter outlives the view, so disposing here stops clicks from reaching the
        // presenter once the view is gone.
        sub?.dispose()
    }

    /**
     * Moxy calls this through the presenter binder, and the presenter instance comes from the Koin
     * container.
     */
    @ProvidePresenter
    fun providePresenter() : NavigationDrawerPresenter = getKoin().get<NavigationDrawerPresenter>()
}
