/*
 * Whether the added elements fit the current settings: the value ContentState keeps in
 * elementsAvailabilityState, written by the view model's settings-compatibility update.
 */
package app.generation

import kotlinx.parcelize.Parcelize

/** The added elements work with the current settings. */
@Parcelize
data object AvailableStatus : AbstractParcelableValue()

/** The added elements don't work with the current settings. */
@Parcelize
data object NotAvailableStatus : AbstractParcelableValue()
