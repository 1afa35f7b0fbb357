/*
 * Why a guidance can't be used with the current generation settings: the base model, a paid plan,
 * a control net ([AlriRen]) or a business rule.
 */
package app.domain.models

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An incompatibility of a guidance: [BaseModel], [PaidAccess], [AlriRen] or [BusinessLogic]. */
@Serializable
@SerialName("ai.leonardo.generate.domain.models.Incompatibility")
sealed class Incompatibility : Parcelable

/** The name the subclasses give [Incompatibility]. */
typealias AlriRenAccess = Incompatibility

