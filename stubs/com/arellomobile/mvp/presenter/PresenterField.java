// Stand-in for Moxy 1.x's com.arellomobile.mvp API on moxy 2.2.2's PresenterField, which stores
// the presenter under the view delegate's tag and the field's tag.
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

@SuppressWarnings("rawtypes")
public abstract class PresenterField<T> extends moxy.presenter.PresenterField<T> {
    protected PresenterField(String tag, PresenterType presenterType, String presenterId,
                             Class<? extends MvpPresenter> presenterClass) {
        super(tag, presenterId, presenterClass);
    }

    public abstract void bind(T target, MvpPresenter presenter);

    @Override
    public final void bind(T target, moxy.MvpPresenter presenter) {
        bind(target, (MvpPresenter) presenter);
    }

    @Override
    public abstract MvpPresenter<?> providePresenter(T delegated);
}
