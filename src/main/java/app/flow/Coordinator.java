/*
 * Keeps the owning `AppComponent`, a self reference, and a `ks.c_2` made by `ks.a_2.a` from a new
 * `HandlerProvider`.
 */
package app.flow;

public final class Coordinator implements hs.a_2, hs.e_2, js.a_2 {
    public final AppComponent owner;

    public final Coordinator self = this;

    public final ks.c_2 provider;

    public Coordinator(AppComponent owner) {
        this.owner = owner;
        this.provider = ks.a_2.a(new HandlerProvider());
    }
}
