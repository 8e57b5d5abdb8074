/*
 * Shows news items in a RecyclerView, followed by one loader row with a load-more button while
 * more pages exist. Taps on a news row and on the button are pushed into PublishSubjects, exposed
 * as clickEvent and loadEvent. bindAdapter replaces the list and accumulateData appends to it.
 * setHasMore only changes the flag, so call it before either of them so that their
 * notifyDataSetChanged shows the change.
 */
package com.ralnetra.medicine.ui.newslist

import android.support.design.button.MaterialButton
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.news.News
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class NewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These are the two view type ids that getItemViewType returns and onCreateViewHolder
         * matches; any other type makes onCreateViewHolder throw.
         */
        private const val NEWS = 1337
        private const val LOADER = 228
    }

    private val items: MutableList<News> = mutableListOf()
    /**
     * A PublishSubject emits only to its current subscribers, so a tap made while nothing is
     * subscribed is dropped.
     */
    private val subject = PublishSubject.create<News>()
    private val loadSubject = PublishSubject.create<Unit>()

    val clickEvent: Observable<News> = subject
    val loadEvent: Observable<Unit> = loadSubject

    /**
     * This starts true, so before any data arrives the list shows only the loader row.
     */
    private var hasMore = true

    inner class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.header)
        private val date: TextView = view.findViewById(R.id.date)
        private val hashtag: TextView = view.findViewById(R.id.hashtag)
        private val photo: ImageView = view.findViewById(R.id.image)

        init {
            // The guard skips taps while the row has no adapter position. A valid position indexes
            // items directly, because the loader row is always last.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition]) }
        }

        fun bind(item: News) {
            title.text = item.title
            // Locale.ENGLISH fixes the month names whatever the device locale is, and a new
            // formatter is built on each bind.
            date.text = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(item.createdAt)
            hashtag.text = item.hashtag
            Glide.with(itemView)
                    .load(item.cover)
                    .into(photo)
        }
    }

    inner class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<MaterialButton>(R.id.button_load_more)
                    .setOnClickListener { loadSubject.onNext(Unit) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NEWS -> NewsViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_news_list, parent, false))
            LOADER -> LoaderViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loader, parent, false))
            else -> throw Throwable("Error")
        }
    }

    // One extra trailing item holds the "load more" button while more pages exist
    override fun getItemCount(): Int = if (hasMore) items.size + 1 else items.size

    /**
     * For example, with 3 items and hasMore true, itemCount is 4, so position 3 is LOADER and
     * positions 0 to 2 are NEWS.
     */
    override fun getItemViewType(position: Int): Int =
            if (position == itemCount - 1 && hasMore) LOADER else NEWS

    /**
     * Only news rows need data; the loader row's listener is set once, in its holder's init.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
            is LoaderViewHolder -> Unit
        }
    }

    /**
     * This does not notify, so the loader row appears or disappears only at the next
     * accumulateData or bindAdapter.
     */
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun accumulateData(list: List<News>) {
        items.addAll(list)
        // A full refresh also covers the loader row being removed when hasMore turned false.
        notifyDataSetChanged()
    }

    fun bindAdapter(list: List<News>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
