/*
 * Turns the allowed video model ids flag from a JSON array string into a list.
 */
package feature.flags

import org.json.JSONArray

/**
 * The converter ignores its first argument, so ["v1"] gives [v1]; text that is not an array
 * throws.
 */
internal data object ModelMatrixAllowedVideoModelIdsFlag : FeatureFlag2<List<String>>(
    key = "model-matrix-allowed-video-model-ids",
    default = listOf<String>(),
    type = String::class,
    converter = { _, value ->
        val ids = JSONArray(value)
        List(ids.length()) { ids.getString(it) }
    },
) {
    override fun toString(): String = "ModelMatrixAllowedVideoModelIds"
}
