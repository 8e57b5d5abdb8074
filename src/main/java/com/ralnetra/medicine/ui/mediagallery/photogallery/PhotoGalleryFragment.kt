/*
 * Shows one album's photos in a four-column grid, with the album's name and creation date above
 * it. The album comes from newInstance as a serializable argument and is read lazily.
 * onViewCreated asks the presenter to load photos by the album's id; loaded items reach the grid
 * through bindData, which refills the adapter. Taps arrive from the adapter's clickEvent stream as
 * the photo list plus a position and go to the presenter, as does the back button. onDestroyView
 * disposes that subscription and detaches the adapter.
 */
package com.ralnetra.medicine.ui.mediagallery.photogallery

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.medicine.presentation.mediagallery.photogallery.PhotoGalleryPresenter
import com.ralnetra.medicine.presentation.mediagallery.photogallery.PhotoGalleryView

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_photo_gallery.*
import org.koin.android.ext.android.getKoin

class PhotoGalleryFragment : MvpAppCompatFragment(), PhotoGalleryView{
    @InjectPresenter
    lateinit var presenter: PhotoGalleryPresenter

    companion object {
        private const val BUNDLE_ITEM_NAME = "album"
        fun newInstance(item: AlbumItem) : PhotoGalleryFragment {
            val fragment = PhotoGalleryFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_ITEM_NAME, item)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set anew each time the view is created so onDestroyView can dispose the current click
     * subscription.
     */
    private var sub: Disposable ?= null

    /**
     * Null when no arguments were set; the nullable cast also gives null if the key is absent.
     */
    private val album by lazy {
        arguments?.get(BUNDLE_ITEM_NAME) as AlbumItem?
    }

    /**
     * Created once per fragment, so it outlives each view and keeps its items across view
     * recreation.
     */
    private val adapter = PhotoGalleryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo_gallery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the album or its id is null, no load is requested and the grid stays empty.
        album?.id?.let{ presenter.loadPhotos(it)}
        photo_grid.layoutManager = GridLayoutManager(context, 4)
        photo_grid.adapter = adapter
        // Month names are always English, whatever the device locale.
        album_date.text = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(album?.createdAt)
        album_name.text = album?.name
        back_button.setOnClickListener { backPressed() }
        sub = adapter.clickEvent.subscribe{
            photoClicked(it)
        }
    }

    override fun photoClicked(data: Pair<List<PhotoItem>, Int>) {
        presenter.onPhotoClicked(data)
    }

    override fun bindData(list: List<PhotoItem>) {
        adapter.bindAdapter(list)
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing first stops clicks from reaching the presenter after the view is gone.
        sub?.dispose()
        // The adapter field outlives the view, so clearing it lets the old RecyclerView be
        // released.
        photo_grid.adapter = null
    }

    /**
     * Moxy calls this to create the presenter, which is resolved from Koin rather than constructed
     * here.
     */
    @ProvidePresenter
    fun providePresenter(): PhotoGalleryPresenter {
        return getKoin().get()
    }
}
