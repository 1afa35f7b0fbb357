/*
 * The preset category a picker tab has selected, under the name the preset mappers and parcel
 * creators use: the category domain object of app.model4.
 */
package app.model3

/** A selected preset category, [app.model4.PresetCategoryDomain]. */
typealias Reference2 = app.model4.PresetCategoryDomain
