/*
 * Declares the is-auto-top-ups-enabled flag, false by default, with no value type and no parser.
 */
package app.flags

data object AutoTopUpsEnabled : FeatureFlag2<Boolean>("is-auto-top-ups-enabled", false)
