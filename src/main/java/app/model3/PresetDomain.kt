/*
 * The preset record under the name the model3 callers use: the parcelable preset domain object of
 * app.model4, which holds the numeric and UUID identifiers, display text, optional media URLs,
 * status flags and the StylePayload.
 */
package app.model3

/** A preset, [app.model4.PresetDomain]. */
typealias PresetDomain = app.model4.PresetDomain
