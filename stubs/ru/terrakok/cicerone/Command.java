// Stand-in for Cicerone (ru.terrakok.cicerone): one navigation step a Navigator applies.
// A null screen with BACK_TO clears the back stack to the root.
package ru.terrakok.cicerone;

public final class Command {
    public enum Kind { FORWARD, REPLACE, BACK_TO, BACK }

    public final Kind kind;
    public final Screen screen;

    public Command(Kind kind, Screen screen) {
        this.kind = kind;
        this.screen = screen;
    }
}
