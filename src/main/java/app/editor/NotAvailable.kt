/*
 * Fieldless parcelable singleton; @Parcelize generates its Parcel writing and reading.
 */
package app.editor

import kotlinx.parcelize.Parcelize

@Parcelize
data object NotAvailable : ParcelableValue()
