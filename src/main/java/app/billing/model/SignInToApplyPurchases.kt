/*
 * Stateless parcelable singleton. As a data object it gets a readable toString.
 */
package app.billing.model

import kotlinx.parcelize.Parcelize

@Parcelize
data object SignInToApplyPurchases : ParcelableMarker
