/*
 * Hosts the album grid screen as a Moxy view whose presenter comes from Koin. Once the view is
 * inflated, it is wired to a two-column grid with the adapter field and a click subscription. The
 * presenter pushes album lists into bindData and receives clicks and back presses in return.
 * onDestroyView undoes this wiring, so each view creation has a matching teardown.
 */
package com.ralnetra.medicine.ui.mediagallery.albums

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem
import com.ralnetra.medicine.presentation.mediagallery.albums.AlbumsPresenter
import com.ralnetra.medicine.presentation.mediagallery.albums.AlbumsView
import com.ralnetra.medicine.util.setGone
import com.ralnetra.medicine.util.setVisible

import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.getKoin

class AlbumsFragment : MvpAppCompatFragment(), AlbumsView {

    companion object {
        fun newInstance(): AlbumsFragment = AlbumsFragment()
    }

    @InjectPresenter
    lateinit var presenter: AlbumsPresenter

    /**
     * Kept as a field, so the same adapter and its items outlive view recreation.
     */
    private val adapter = AlbumsAdapter()
    private var sub: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_albums, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.albums_recycler)
            .layoutManager = GridLayoutManager(context, 2)

        requireView().findViewById<RecyclerView>(R.id.albums_recycler)
            .adapter = adapter

        // A new subscription is made on every onViewCreated. Its Disposable is released in
        // onDestroyView, so repeated views don't pile up subscribers.
        sub = adapter.clickEvent.subscribe {
            albumClicked(it)
        }
    }

    override fun albumClicked(album: AlbumItem) {
        presenter.onAlbumClicked(album)
    }

    override fun bindData(list: List<AlbumItem>) {
        // requireView throws if it is called while no view exists. The placeholder is visible only
        // when the list is empty.
        requireView().findViewById<ConstraintLayout>(R.id.placeholder).run {
            if (list.isEmpty()) {
                setVisible()
            } else {
                setGone()
            }
        }

        adapter.bindAdapter(list)
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sub?.dispose()
        // Detaching lets the old RecyclerView be released, because the adapter field outlives the
        // view.
        view?.findViewById<RecyclerView>(R.id.albums_recycler)?.adapter = null
    }

    @ProvidePresenter
    fun providePresenter(): AlbumsPresenter = getKoin().get<AlbumsPresenter>()

}
