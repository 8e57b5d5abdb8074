// Stand-in for Moxy 1.x's com.arellomobile.mvp API; the work is done by the served moxy 2.2.2.
package com.arellomobile.mvp;

public interface MvpView extends moxy.MvpView {
}
