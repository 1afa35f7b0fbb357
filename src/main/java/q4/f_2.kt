/*
 * The minified name under which the recent-uploads picker's lowered screen builds the content
 * under its loading layer (`q4.f_2(3, state, onEvent)`).
 */
package q4

/** The picker's loading content ([app.leonardo.ixdavik.PickerLoadingContent]) under its minified name. */
typealias f_2 = app.leonardo.ixdavik.PickerLoadingContent
