/*
 * Displays the video list in a two-column grid and forwards taps to the presenter. The adapter
 * lives as long as the fragment but is attached to a new RecyclerView in each onViewCreated, which
 * also subscribes to its click stream. onDestroyView disposes that subscription and detaches the
 * adapter. The presenter pushes lists in through bindData, which also switches an empty-state
 * placeholder.
 */
package com.ralnetra.medicine.ui.mediagallery.video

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
import com.ralnetra.medicine.model.entity.remote.mediagallery.VideoItem
import com.ralnetra.medicine.presentation.mediagallery.videos.VideoPresenter
import com.ralnetra.medicine.presentation.mediagallery.videos.VideoView
import com.ralnetra.medicine.util.setInvisible
import com.ralnetra.medicine.util.setVisible

import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.getKoin

class VideoFragment : MvpAppCompatFragment(), VideoView {


    companion object {
        fun newInstance() = VideoFragment()
    }


    @InjectPresenter
    lateinit var presenter: VideoPresenter


    private val adapter = VideoAdapter()
    /**
     * Holds the click subscription of the current view. It is replaced in each onViewCreated and
     * disposed in onDestroyView.
     */
    private var sub: Disposable? = null


    @ProvidePresenter
    fun providePresenter(): VideoPresenter = getKoin().get()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = requireView().findViewById<RecyclerView>(R.id.videos_recycler)
        recycler.layoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.videos_recycler).adapter = adapter
        sub = adapter.clickEvent.subscribe {
            // Items without a youtubeId are ignored. The id itself, not a full address, is passed
            // on as url.
            it.youtubeId?.let { url ->
                videoClicked(url)
            }
        }
    }

    override fun videoClicked(url: String) {
        presenter.onVideoClicked(url)
    }

    override fun bindData(list: List<VideoItem>) {
        adapter.bindAdapter(list)
        // Uses requireView, so this must only be called while the view exists.
        val layout = requireView().findViewById<ConstraintLayout>(R.id.placeholder)

        when {
            list.isEmpty() -> layout.setVisible()
            else -> layout.setInvisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sub?.dispose()
        view?.findViewById<RecyclerView>(R.id.videos_recycler)?.adapter = null
    }

}
