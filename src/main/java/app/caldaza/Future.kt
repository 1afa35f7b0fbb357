/*
 * Parcelable ParcelableEvent carrying a schemaValue string; equality compares that value.
 */
package app.caldaza

import kotlinx.parcelize.Parcelize

@Parcelize
data class Future(val schemaValue: String) : ParcelableEvent()
