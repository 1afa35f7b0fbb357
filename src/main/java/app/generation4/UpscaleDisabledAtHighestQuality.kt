/*
 * Single-instance data object implementing ImageParcelable, with no fields.
 */
package app.generation4

import kotlinx.parcelize.Parcelize

@Parcelize
data object UpscaleDisabledAtHighestQuality : ImageParcelable
