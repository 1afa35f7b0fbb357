/*
 * The name the guidance-type companion gives the value of [AlriRenType]: rawValue.
 */
package app.model3

/** The guidance type's raw value, as the schema names it. */
val AlriRenType.rawValue: String get() = value
