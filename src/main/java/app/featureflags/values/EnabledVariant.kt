/*
 * The plans variation under which the main screen offers a stored offer, under the name the main
 * view model checks it by.
 */
package app.featureflags.values

/** The subscription page's new plans variation, the one that enables the stored offer. */
typealias EnabledVariant = app.configuration.PlansVariationDomain.VariationOne
