/*
 * Parcelable singleton ParcelableModel case with no fields, parcelled without stored state.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
public data object ParallelPartialFailure : ParcelableModel()
