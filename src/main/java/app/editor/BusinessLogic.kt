/*
 * A serializable model incompatibility whose reason (typedReason) falls back to UnknownModel when
 * decoded input omits it.
 */
package app.editor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = BusinessLogicSerializer::class)
data class BusinessLogic(@SerialName("typedReason") val reason: Reason = UnknownModel.INSTANCE) : ModelKind() {

    /**
     * The decoding constructor BusinessLogicSerializer calls: bit 0 of [seen] marks typedReason as
     * read; without it the reason falls back to UnknownModel.
     */
    constructor(seen: Int, reason: Reason?) : this(if (seen and 1 == 0 || reason == null) UnknownModel.INSTANCE else reason)

    companion object {
        /** The element serializers BusinessLogicSerializer reads by index: 0 is typedReason. */
        val serializers: Array<Lazy<KSerializer<Reason>>> = arrayOf(lazy { ReasonSerializer })
    }
}
