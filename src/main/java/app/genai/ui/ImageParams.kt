/*
 * The rows of the generation screen's info sheet, under the name the sheet's state uses: the
 * project's detail row (a label, a value, and the optional icon and picture).
 */
package app.genai.ui

/** One row of the generation info sheet: the project's detail row, app.event.DetailRow. */
typealias ImageParams = app.event.DetailRow
