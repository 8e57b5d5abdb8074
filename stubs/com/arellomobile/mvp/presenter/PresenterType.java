// Stand-in for Moxy 1.x's com.arellomobile.mvp API.
package com.arellomobile.mvp.presenter;

public enum PresenterType {
    LOCAL, WEAK, GLOBAL
}
