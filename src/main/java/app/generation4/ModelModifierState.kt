/*
 * Parcelable flags; by default updates are on, edit dialog hidden.
 */
package app.generation4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class ModelModifierState(
    val shouldUpdate: Boolean = true,
    val showEditDialog: Boolean = false,
) : Parcelable
