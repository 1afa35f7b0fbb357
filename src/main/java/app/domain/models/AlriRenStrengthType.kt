/*
 * How a control net's (AlriRen's) strength is set: not at all ([NoneAccess]), by picking one of
 * several options ([Options]) or by a weight within a range ([Weight]).
 */
package app.domain.models

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The strength setting of a control net: [NoneAccess], [Options] or [Weight]. */
@Serializable
@SerialName("ai.leonardo.generate.domain.models.AlriRenStrengthType")
sealed class AlriRenStrengthType : Parcelable

/** The name [Options], [Weight] and the domain mappers give [AlriRenStrengthType]. */
typealias AlriRenAccessBase = AlriRenStrengthType
