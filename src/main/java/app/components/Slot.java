/*
 * Mutable holder for one object; volatile makes writes visible across threads.
 */
package app.components;

public final class Slot {
    public volatile Object a;
}
