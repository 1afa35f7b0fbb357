/*
 * The name the style pickers of this package's callers use for a style record.
 */
package app.model4

/** A style (name, optional description, id): app.model3.StyleDomain under the name these callers use. */
typealias StyleDomain = app.model3.StyleDomain
