// Stand-in for Moxy 1.x's com.arellomobile.mvp API: the app's $$State classes use mViewCommands
// and mViews, which are moxy 2.2.2's own command queue and attached views.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import java.util.Set;
import moxy.viewstate.ViewCommands;

public abstract class MvpViewState<V extends MvpView> extends moxy.viewstate.MvpViewState<V> {
    protected final ViewCommands<V> mViewCommands = viewCommands;
    protected final Set<V> mViews = views;
}
