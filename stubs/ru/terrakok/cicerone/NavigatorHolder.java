// Stand-in for Cicerone (ru.terrakok.cicerone): holds the current navigator; commands sent while
// none is set wait and are applied, in order, when one is set.
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

public class NavigatorHolder {
    private Navigator navigator;
    private final List<Command[]> pending = new ArrayList<>();

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pending.isEmpty() && this.navigator != null) {
            this.navigator.applyCommands(pending.remove(0));
        }
    }

    public void removeNavigator() {
        navigator = null;
    }

    void execute(Command[] commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
