// Stand-in for Cicerone's support-library screen: a destination shown as a fragment.
package ru.terrakok.cicerone.android.support;

import android.support.v4.app.Fragment;
import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {
    public abstract Fragment getFragment();
}
