/*
 * The minified name under which the recent-uploads picker's lowered screen builds a button of its
 * top bar (`l6.f_2(7, onEvent)`, the upload button).
 */
package l6

/** The picker's top-bar button ([app.leonardo.ixdavik.PickerTopBarButton]) under its minified name. */
typealias f_2 = app.leonardo.ixdavik.PickerTopBarButton
