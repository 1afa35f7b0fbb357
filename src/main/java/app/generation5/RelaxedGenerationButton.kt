/*
 * Parcelable singleton action with no fields, restored as the same object.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
data object RelaxedGenerationButton : ParcelableAction
