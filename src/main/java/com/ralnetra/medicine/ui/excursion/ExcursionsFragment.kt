/*
 * Shows the excursion list screen and passes user actions to ExcursionPresenter. The presenter
 * sends data through bindData into the adapter, taps come back from the adapter's clickEvent
 * through excursionClicked to the presenter, and the back button also goes to the presenter. The
 * adapter is a field and outlives the view, so the tap subscription and the RecyclerView's link to
 * it are made in onViewCreated and undone in onDestroyView.
 */
package com.ralnetra.medicine.ui.excursion

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem
import com.ralnetra.medicine.presentation.excursion.ExcursionPresenter
import com.ralnetra.medicine.presentation.excursion.ExcursionsView
import com.ralnetra.medicine.util.setGone
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.getKoin

class ExcursionsFragment : MvpAppCompatFragment(), ExcursionsView {

    @InjectPresenter
    lateinit var presenter: ExcursionPresenter

    private val adapter = ExcursionAdapter()
    private var sub: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_excursions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<RecyclerView>(R.id.excursion_recycler).layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        this.view!!.findViewById<RecyclerView>(R.id.excursion_recycler).adapter = adapter
        // The subscription is kept so onDestroyView can dispose it; a new one is made each time
        // the view is recreated.
        sub = adapter.clickEvent.subscribe { excursionClicked(it) }
        this.view!!.findViewById<ConstraintLayout>(R.id.back_button)
            .setOnClickListener {
                presenter.onBackPressed()
            }
    }

    override fun bindData(list: List<ExcursionItem>) {
        adapter.bindAdapter(list)
        // The placeholder is hidden on every call, including one with an empty list.
        view!!.findViewById<ConstraintLayout>(R.id.placeholder).setGone()
    }

    override fun excursionClicked(item: ExcursionItem) {
        presenter.onExcursionClicked(item)
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        sub?.dispose()
        // Detaching drops the RecyclerView's hold on the adapter, since the same adapter instance
        // is reused for the next view.
        view?.findViewById<RecyclerView>(R.id.excursion_recycler)?.adapter = null
    }

    @ProvidePresenter
    fun providePresenter(): ExcursionPresenter = getKoin().get()

    companion object {
        fun newInstance(): ExcursionsFragment {
            return ExcursionsFragment()
        }
    }

}
