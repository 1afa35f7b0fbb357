/*
 * Three states whose declaration order fixes their ordinals 0, 1, 2.
 */
package app.lifecycle;

public enum LifecycleState {
    START_REQUESTED,
    STARTED,
    STOPPED
}
