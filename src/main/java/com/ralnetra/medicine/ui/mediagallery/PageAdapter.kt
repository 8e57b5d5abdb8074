/*
 * Supplies the gallery pager with two fixed pages, albums then video, and their tab titles read
 * from resources at construction. The same position indexes both lists, so their order must match.
 */
package com.ralnetra.medicine.ui.mediagallery

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.ui.mediagallery.albums.AlbumsFragment
import com.ralnetra.medicine.ui.mediagallery.video.VideoFragment

class PageAdapter(fm: FragmentManager, context: Context) : FragmentStatePagerAdapter(fm) {

    /**
     * Both fragments are created eagerly, and getItem returns these same instances every time.
     */
    private val fragments = mutableListOf<Fragment>(
        AlbumsFragment.newInstance(),
        VideoFragment.newInstance()
    )
    private val titles = mutableListOf(
            context.getString(R.string.gallery_tab_photo),
            context.getString(R.string.gallery_tab_video))

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    override fun getCount(): Int {
        // The count comes from fragments. If titles were shorter, getPageTitle would throw
        // IndexOutOfBoundsException.
        return fragments.size
    }
}
