// Stand-in for Cicerone (ru.terrakok.cicerone): a navigation destination.
package ru.terrakok.cicerone;

public abstract class Screen {
    public String getScreenKey() {
        return getClass().getName();
    }
}
