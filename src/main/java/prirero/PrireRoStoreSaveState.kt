/*
 * Persisted store selection: preset, model, quality mode and image count, tagged with a schema
 * version that migrate checks.
 */
package prirero

import kotlinx.serialization.Serializable

/**
 * Bound to PrireRoStoreSaveStateSerializer, so a new field needs matching descriptor, bitmask
 * and serialize changes.
 */
@Serializable(with = PrireRoStoreSaveStateSerializer::class)
data class PrireRoStoreSaveState(
    val version: Int,
    val presetId: Double?,
    val modelId: String?,
    val qualityMode: String?,
    val numberOfImages: Int?
) {
    companion object {
        /**
         * A version-1 state is returned unchanged, and a higher version throws
         * IllegalStateException via error. Since the serializer reads a missing version as 1,
         * payloads without one pass here unchanged.
         */
        fun migrate(s: PrireRoStoreSaveState): PrireRoStoreSaveState =
            when {
                s.version > 1 -> error("Cannot migrate from future version: ${s.version}")
                s.version < 1 -> when (s.version) {
                    1 -> PrireRoStoreSaveState(version = 2, presetId = s.presetId, modelId = s.modelId, qualityMode = s.qualityMode, numberOfImages = s.numberOfImages)
                    else -> error("Unknown version: ${s.version}")
                }
                else -> s
            }
    }
}
