/*
 * The minified name under which lowered screens build a design-system button's size: the
 * project's ButtonSize (paddings, icon size, height and label style), as the other lowered screens
 * import it (app.ui.components.ButtonSize as x0_2).
 */
package a3

/** A design-system button's size. */
typealias x0_2 = app.ui.components.ButtonSize
