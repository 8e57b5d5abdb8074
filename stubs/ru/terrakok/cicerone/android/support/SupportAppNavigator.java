// Stand-in for Cicerone's support-library navigator: applies commands to the activity's fragment
// container. Forward replaces the container and adds to the back stack; back at the root finishes.
package ru.terrakok.cicerone.android.support;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import ru.terrakok.cicerone.Command;
import ru.terrakok.cicerone.Navigator;

public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final int containerId;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        for (Command command : commands) {
            switch (command.kind) {
                case FORWARD:
                case REPLACE:
                    // Only fragment screens work here, while the real navigator also starts
                    // activities for screens that supply an intent.
                    SupportAppScreen screen = (SupportAppScreen) command.screen;
                    if (command.kind == Command.Kind.REPLACE && fragmentManager.getBackStackEntryCount() > 0) {
                        fragmentManager.popBackStack();
                    }
                    boolean forward = command.kind == Command.Kind.FORWARD;
                    android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                            .replace(containerId, screen.getFragment());
                    // Here a replacement never joins the back stack, while the real navigator adds
                    // it when entries existed.
                    if (forward) {
                        transaction.addToBackStack(screen.getScreenKey());
                    }
                    transaction.commit();
                    break;
                case BACK_TO:
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    break;
                case BACK:
                    if (fragmentManager.getBackStackEntryCount() > 0) {
                        fragmentManager.popBackStack();
                    } else {
                        activity.finish();
                    }
                    break;
            }
            fragmentManager.executePendingTransactions();
        }
    }
}
