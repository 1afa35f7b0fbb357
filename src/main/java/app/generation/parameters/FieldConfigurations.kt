/*
 * The name under which the omni generator's store state (app.omni.ui.PrireRoStoreState) types its
 * field configurations: the omni catalogue's typed configurations, one per field it uses.
 */
package app.generation.parameters

/** The omni generator's field configurations ([app.omni.OmniFieldConfigurations]). */
typealias FieldConfigurations = app.omni.OmniFieldConfigurations
