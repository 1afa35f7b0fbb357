/*
 * Returns an icon value as a boxed Integer, which may be null.
 */
package app.ui.components;

public interface IconProvider {
    Integer getIconRes();
}
