// Stand-in for Moxy 1.x's com.arellomobile.mvp API on moxy 2.2.2's ViewCommand.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import moxy.viewstate.strategy.StateStrategy;

public abstract class ViewCommand<V extends MvpView> extends moxy.viewstate.ViewCommand<V> {
    protected ViewCommand(String tag, Class<? extends StateStrategy> strategyType) {
        super(tag, strategyType);
    }
}
