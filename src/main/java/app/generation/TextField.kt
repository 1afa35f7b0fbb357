/*
 * Stateless parcelable action singleton; a data object keeps value equality across parcelling.
 */
package app.generation

import kotlinx.parcelize.Parcelize

@Parcelize
data object TextField: ParcelableAction()
