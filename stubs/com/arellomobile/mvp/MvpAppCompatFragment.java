// Stand-in for Moxy 1.x's MvpAppCompatFragment on the support library: forwards the lifecycle to
// moxy 2.2.2's MvpDelegate; presenters are destroyed only when the fragment really goes away.
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import moxy.MvpDelegate;

public class MvpAppCompatFragment extends Fragment {
    private boolean isStateSaved;
    private MvpDelegate<? extends MvpAppCompatFragment> mvpDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike Moxy 1.x, which calls getActivity().isFinishing() unguarded, this stub skips the
        // branch for a fragment that has no activity.
        if (getActivity() != null && getActivity().isFinishing()) {
            getMvpDelegate().onDestroy();
            return;
        }
        if (isStateSaved) {
            isStateSaved = false;
            return;
        }
        boolean parentRemoving = false;
        for (Fragment parent = getParentFragment(); parent != null && !parentRemoving; parent = parent.getParentFragment()) {
            parentRemoving = parent.isRemoving();
        }
        if (isRemoving() || parentRemoving) {
            getMvpDelegate().onDestroy();
        }
    }

    /** The fragment's view; support 28's Fragment lacks this accessor that the app's screens call. */
    public final android.view.View requireView() {
        android.view.View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " has no view");
        return view;
    }

    public MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }
}
