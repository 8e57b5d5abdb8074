// Stand-in for Cicerone (ru.terrakok.cicerone): applies commands to a screen host.
package ru.terrakok.cicerone;

public interface Navigator {
    void applyCommands(Command[] commands);
}
