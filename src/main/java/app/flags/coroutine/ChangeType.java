/*
 * Two kinds of change, an addition or a removal.
 */
package app.flags.coroutine;

public enum ChangeType {
    ADD,
    REMOVE;
}
