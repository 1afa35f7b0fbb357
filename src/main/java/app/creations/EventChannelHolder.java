/*
 * Holds a mutable flow and a second flow derived from it.
 */
package app.creations;

public final class EventChannelHolder {
    public final ry.a1_2 mutableFlow = ry.n_2.b(0, 0, null, 6);
    // read-only view of mutableFlow
    public final ry.u0 flow = ry.n_2.f(mutableFlow);
}
