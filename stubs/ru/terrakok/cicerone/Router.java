// Stand-in for Cicerone (ru.terrakok.cicerone): turns navigation calls into commands.
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

public class Router {
    private final NavigatorHolder holder;

    /**
     * Package-private and given the holder here, unlike Cicerone's public no-argument Router
     * constructor.
     */
    Router(NavigatorHolder holder) {
        this.holder = holder;
    }

    public void navigateTo(Screen screen) {
        holder.execute(new Command[]{new Command(Command.Kind.FORWARD, screen)});
    }

    public void newRootScreen(Screen screen) {
        newRootChain(screen);
    }

    public void newRootChain(Screen... screens) {
        List<Command> commands = new ArrayList<>();
        commands.add(new Command(Command.Kind.BACK_TO, null));
        for (int i = 0; i < screens.length; i++) {
            commands.add(new Command(i == 0 ? Command.Kind.REPLACE : Command.Kind.FORWARD, screens[i]));
        }
        holder.execute(commands.toArray(new Command[0]));
    }

    public void exit() {
        holder.execute(new Command[]{new Command(Command.Kind.BACK, null)});
    }
}
