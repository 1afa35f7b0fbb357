/*
 * Holds two mutable flags, locked and visible, which stay false until they are set.
 */
package app.callbacks;

public final class Flags {
    public boolean locked;
    public boolean visible;
}
