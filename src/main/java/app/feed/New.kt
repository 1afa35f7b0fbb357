/*
 * Fieldless ParcelableModel singleton; as a data object, its toString gives just New.
 */
package app.feed

import kotlinx.parcelize.Parcelize

@Parcelize
data object New : ParcelableModel()
