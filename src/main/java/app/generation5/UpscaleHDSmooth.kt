/*
 * Parcelable singleton WeightedResult case; as a data object, all instances compare equal.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
public data object UpscaleHDSmooth : WeightedResult()
