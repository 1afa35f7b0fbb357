/*
 * Declares a stateless parcelable singleton that extends ParcelableOption and adds no members.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object ParallelPartialFailure : ParcelableOption()
