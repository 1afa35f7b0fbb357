package app.navigation4;

import ha.h_2;

public abstract class ComposableRouteHolder {
    public static final h_2 routeContent;
    static {
        // Holds ComposableRoute(0), which selects the HomeScreen branch of the switch.
        h_2 lambda = new h_2(new ComposableRoute(0), false, 2019300837);
        routeContent = lambda;
    }
}
