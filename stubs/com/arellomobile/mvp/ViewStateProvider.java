// Stand-in for Moxy 1.x's com.arellomobile.mvp API; moxy 2.2.2 finds <Presenter>$$ViewStateProvider.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public abstract MvpViewState<? extends MvpView> getViewState();
}
