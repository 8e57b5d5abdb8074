/*
 * Shows one event's name, preview image and description above a vertical menu list, and passes
 * menu taps on to the presenter. Data comes in from the presenter through setUi and bindData, and
 * taps come out of MenuAdapter's clickEvent subject. That subject is subscribed in onViewCreated
 * and disposed in onDestroyView. Taps on a Scanner entry reach presenter.onMenuItemSelected only
 * after a camera permission check succeeds. showAlert calls presenter.openBrowser only after the
 * user confirms, and the nav button opens the drawer injected through Koin.
 */
package com.ralnetra.medicine.ui.countrygames

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ralnetra.medicine.R
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.remote.event.EventItem
import com.ralnetra.medicine.model.entity.remote.fragmentlauncher.MenuItem
import com.ralnetra.medicine.presentation.countrygames.CountryGamesPresenter
import com.ralnetra.medicine.presentation.countrygames.CountryGamesView
import com.ralnetra.medicine.util.IGlobalNavigation
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class CountryGamesFragment : MvpAppCompatFragment(), CountryGamesView {

    companion object {

        fun newInstance(): CountryGamesFragment {

            return CountryGamesFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: CountryGamesPresenter

    /**
     * The fragment keeps the adapter across view recreation, so this subscription must be disposed
     * with each view. Without that, every onViewCreated would add another subscriber, and one tap
     * would call onMenuItemSelected once per past view.
     */
    private var sub: Disposable? = null
    /**
     * Created once per fragment instance, so it and its item list outlive any single view.
     */
    private val adapter = MenuAdapter()

    private val drawer: IGlobalNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_country_games, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()!!.findViewById<RecyclerView>(R.id.menu_list_recycler).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        getView()!!.findViewById<RecyclerView>(R.id.menu_list_recycler).adapter = adapter

        // Each tap reads item.screen to decide whether a permission check is needed before
        // selection.
        sub = adapter.clickEvent.subscribe { item ->

            // The scanner screen needs the camera, so ask for it first
            if (item.screen is Screens.Scanner) {
                Permissions.check(activity, Manifest.permission.CAMERA, null, object :
                    PermissionHandler() {
                    // On grant the tap continues exactly as a non-scanner tap would.
                    override fun onGranted() {
                        presenter.onMenuItemSelected(item)
                    }

                    // On denial the tap is dropped and only a short toast is shown, so the
                    // presenter never sees it.
                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                        Toast.makeText(
                            context,
                            "Для работы этой функции необходим доступ к камере",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            } else {
                presenter.onMenuItemSelected(item)
            }
        }

        getView()!!.findViewById<AppCompatImageView>(R.id.nav_btn).setOnClickListener {
            drawer.open()
        }
    }

    override fun setUi(data: EventItem) {
        getView()!!.findViewById<AppCompatTextView>(R.id.event_name).text = data.name
        // SIZE_ORIGINAL makes Glide decode the preview at its source pixel size rather than
        // scaling it down to the ImageView.
        Glide.with(this)
            .load(data.previewImage)
            .override(Target.SIZE_ORIGINAL)
            .into(getView()!!.findViewById<AppCompatImageView>(R.id.country_games_preview))
        getView()!!.findViewById<AppCompatTextView>(R.id.event_description).text =
            data.description
    }

    override fun bindData(menuItems: List<MenuItem>) {

        adapter.bindAdapter(menuItems)
    }

    override fun showAlert(link: String) {

        // Only the positive button reaches openBrowser, with the link passed through unchanged.
        // The negative button just dismisses the dialog.
        AlertDialog.Builder(context)
            .setMessage("Для просмотра результатов онлайн вы будете перенаправлены в браузер устройства. Хотите покинуть приложение?")
            .setTitle("Внимание!")
            .setPositiveButton("Да") { _, _ ->
                presenter.openBrowser(link)
            }
            .setNegativeButton("Нет") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sub?.dispose()
        // Clearing the adapter removes the RecyclerView's observer from the long-lived adapter, so
        // the destroyed view hierarchy does not stay reachable through it.
        view?.findViewById<RecyclerView>(R.id.menu_list_recycler)?.adapter = null
    }

    /**
     * Moxy obtains the presenter through this method, which takes it from Koin instead of
     * constructing it directly.
     */
    @ProvidePresenter
    fun providePresenter(): CountryGamesPresenter {
        return get<CountryGamesPresenter>()
    }
}
