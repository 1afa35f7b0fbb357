/*
 * Field-free singleton ParcelableValue that parcelize writes to a Parcel with no data.
 */
package app.editor

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object Available : ParcelableValue()
