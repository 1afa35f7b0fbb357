/*
 * Exposes an optional icon resource id; getIconRes returns a boxed Integer, so it may be null.
 */
package app.ui.components;

public interface HasIconRes {
    Integer getIconRes();
}
