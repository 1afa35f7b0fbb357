/*
 * Declares a parcelable singleton extending ParcelableValue, with no members.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object ContentSafety : ParcelableValue()
