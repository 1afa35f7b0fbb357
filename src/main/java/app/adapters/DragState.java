/*
 * Holds a host reference, a mutable drag offset, velocity and constraints, with constraints first
 * built by jc.b_2.b(0, 0, 0, 0, 15).
 */
package app.adapters;

public final class DragState {
    public final Host host;
    public kk.p_2 dragOffset;
    public long constraints;
    public float velocity;

    public DragState(Host host) {
        this.host = host;
        this.constraints = jc.b_2.b(0, 0, 0, 0, 15);
    }
}
