/*
 * Shows the media gallery as swipeable tabs, with a back control whose clicks go to a presenter
 * supplied by Koin. Once the view is inflated, onViewCreated links the TabLayout to the ViewPager
 * and installs a PageAdapter. That adapter's pages live in childFragmentManager, so they belong to
 * this fragment's lifecycle.
 */
package com.ralnetra.medicine.ui.mediagallery

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.presentation.mediagallery.MediaGalleryPresenter
import com.ralnetra.medicine.presentation.mediagallery.MediaGalleryView
import org.koin.android.ext.android.getKoin

class MediaGalleryFragment : MvpAppCompatFragment(), MediaGalleryView {

    companion object {
        fun newInstance(): MediaGalleryFragment {
            return MediaGalleryFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: MediaGalleryPresenter
    /**
     * The adapter is created once per fragment instance and reused if the view is recreated.
     * context!! throws if the adapter is first read while the fragment is detached.
     */
    private val pageAdapter: PageAdapter by lazy { PageAdapter(childFragmentManager, context!!) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_media_gallery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With autoRefresh set to true, the tabs rebuild when the adapter is assigned on the next
        // line, taking their titles from getPageTitle.
        view.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(view.findViewById<ViewPager>(R.id.pager), true)
        view.findViewById<ViewPager>(R.id.pager).adapter = pageAdapter
        // The ConstraintLayout acts as the back button, and clicks take the same path as
        // backPressed.
        view.findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener { backPressed() }
    }

    /**
     * This view method both serves the presenter contract and handles the back control's clicks.
     */
    override fun backPressed() {
        presenter.onBackPressed()
    }

    @ProvidePresenter
    fun providePresenter(): MediaGalleryPresenter {
        return getKoin().get<MediaGalleryPresenter>()
    }
}
