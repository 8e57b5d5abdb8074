// Stand-in for Moxy 1.x's com.arellomobile.mvp API; moxy 2.2.2 finds <View>$$PresentersBinder.
// The raw List lets the app's binders return List or MutableList of either field variance.
package com.arellomobile.mvp;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class PresenterBinder<T> extends moxy.PresenterBinder<T> {
    @Override
    public abstract List getPresenterFields();
}
