/*
 * The minified name under which the recent-uploads picker's lowered screen builds its grid's
 * content (`z8.h_2(items, itemWidth, onEvent, mode)`).
 */
package z8

/** The picker's grid content ([app.leonardo.ixdavik.PickerGridContent]) under its minified name. */
typealias h_2 = app.leonardo.ixdavik.PickerGridContent
