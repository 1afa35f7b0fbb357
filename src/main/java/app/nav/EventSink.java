package app.nav;

import app.util3.f0_2;

public interface EventSink {
    /**
     * Receives the navigation controller so an event can act on it.
     */
    public void accept(f0_2 navController);
}
