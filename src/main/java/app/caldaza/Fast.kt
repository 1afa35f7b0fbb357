/*
 * Payload-free singleton ParcelableEvent; @Parcelize generates its Parcelable implementation.
 */
package app.caldaza

import kotlinx.parcelize.Parcelize

@Parcelize
data object Fast : ParcelableEvent()
