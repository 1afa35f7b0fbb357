/*
 * The value holder that the navigation graph's one-argument helper (NavGraphConfigurator kind 3)
 * takes as input and hands to Conversions.convert.
 */
package app.entries

/** One entry: the [value] the navigation helper converts. */
class Entry(val value: Any?)
