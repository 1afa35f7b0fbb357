/*
 * AccountTier case holding a GuidanceLimitError reason, encoded by BusinessLogicSerializer.
 */
package app.editor.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = BusinessLogicSerializer::class)
data class BusinessLogic(
    val reason: GuidanceLimitError
) : AccountTier() {
    /**
     * The lazy uses PUBLICATION mode, so concurrent first reads may each build a serializer, but
     * every caller sees the first one stored.
     */
    companion object {
        // Serializer of the reason element, resolved on first use
        internal val serializers: Array<Lazy<KSerializer<GuidanceLimitError>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { GuidanceLimitError.Companion.serializer() as KSerializer<GuidanceLimitError> })
    }
}
