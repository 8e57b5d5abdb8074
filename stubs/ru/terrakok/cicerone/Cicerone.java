// Stand-in for Cicerone (ru.terrakok.cicerone): one router and the holder it sends to.
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {
    private final NavigatorHolder navigatorHolder = new NavigatorHolder();
    private final Router router = new Router(navigatorHolder);

    public static Cicerone<Router> create() {
        return new Cicerone<>();
    }

    public NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }

    @SuppressWarnings("unchecked")
    public T getRouter() {
        return (T) router;
    }
}
