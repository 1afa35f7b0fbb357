/*
 * Why a model's settings and the chosen references are not compatible: a guidance limit, a
 * reference-duration limit, or a reason the app does not know.
 */
package app.model3

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One reason for an incompatibility; the subclasses' serial names sit under this one. */
@Serializable
@SerialName("ai.leonardo.generate.domain.models.IncompatibilityReason")
sealed class IncompatibilityReason : Parcelable
