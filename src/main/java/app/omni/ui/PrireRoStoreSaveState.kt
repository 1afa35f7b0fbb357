/*
 * Serializable snapshot of the preset, model, quality mode and image count, stamped with a format
 * version. migrate returns a version-1 state unchanged. A higher version throws as coming from the
 * future. Any lower version enters the loop, matches no branch and throws as unknown.
 */
package app.omni.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.prirero.PrireRoStoreSaveState")
internal data class PrireRoStoreSaveState(
    val version: Int = 1,
    val presetId: Double?,
    val modelId: String? = null,
    val qualityMode: String?,
    val numberOfImages: Int?,
) {
    companion object {
        fun migrate(state: PrireRoStoreSaveState): PrireRoStoreSaveState {
            fun currentVersion() = 1
            if (state.version > currentVersion()) {
                throw IllegalStateException("Cannot migrate from future version: ${state.version}")
            }

            var st = state
            while (st.version < currentVersion()) {
                st = when (st.version) {
                    1 -> st.copy(version = 2)


                    else -> throw IllegalStateException("Unknown version: ${st.version}")
                }
            }
            return st
        }
    }
}
