/*
 * Shows a set of photos as a horizontal list that snaps to one photo at a time, opened at a chosen
 * photo. newInstance stores a pair of the photo list and a start index as a serializable argument;
 * onViewCreated reads it lazily, sets up the list and snapping, scrolls to the index and binds the
 * photos. The back button is passed to the presenter, which Moxy creates through providePresenter.
 */
package com.ralnetra.medicine.ui.mediagallery.photoviewer

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSnapHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.medicine.presentation.mediagallery.photoviewer.PhotoViewerPresenter
import com.ralnetra.medicine.presentation.mediagallery.photoviewer.PhotoViewerView

import kotlinx.android.synthetic.main.fragment_photo_viewer.*
import org.koin.android.ext.android.getKoin

class PhotoViewerFragment : MvpAppCompatFragment(), PhotoViewerView {
    @InjectPresenter
    lateinit var presenter: PhotoViewerPresenter

    companion object {
        private const val BUNDLE_ITEM_NAME = "data"
        fun newInstance(pair: Pair<List<PhotoItem>, Int>): PhotoViewerFragment{
            val fragment = PhotoViewerFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_ITEM_NAME, pair)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Held by the fragment, so it is reused if the view is recreated.
     */
    private val adapter = PhotoViewerAdapter()
    /**
     * The first element is the photos to show; the second is the index to open at.
     */
    private val data by lazy {
        arguments?.get(BUNDLE_ITEM_NAME) as Pair<List<PhotoItem>, Int>
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View ?= inflater.inflate(R.layout.fragment_photo_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photo_viewer_recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        photo_viewer_recycler.adapter = adapter
        // After a fling, the list settles on the item nearest the centre, so one photo comes to
        // rest in view.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(photo_viewer_recycler)
        back_button.setOnClickListener { backPressed() }
        // Called before bindAdapter; RecyclerView keeps the pending position and applies it on the
        // next layout. For example, a pair of ten photos and 3 opens on the fourth photo.
        photo_viewer_recycler.scrollToPosition(data.second)
        adapter.bindAdapter(data.first)
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    @ProvidePresenter
    fun providePresenter(): PhotoViewerPresenter {
        return getKoin().get()
    }
}
