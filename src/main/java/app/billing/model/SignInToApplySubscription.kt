/*
 * Parcelable value wrapping an optional plan policy, which may be null.
 */
package app.billing.model

import kotlinx.parcelize.Parcelize
import ai.leonardo.style.TimeoutPolicy

@Parcelize
data class SignInToApplySubscription(val plan: TimeoutPolicy?) : ParcelableMarker
