/*
 * Turns the allowed image model ids flag from a JSON array string into a list.
 */
package feature.flags

import org.json.JSONArray

/**
 * The converter ignores its first argument, so ["a","b"] becomes [a, b]; text that is not an array
 * throws.
 */
internal data object ModelMatrixAllowedImageModelIdsFlag : FeatureFlag2<List<String>>(
    key = "model-matrix-allowed-image-model-ids",
    default = listOf<String>(),
    type = String::class,
    converter = { _, value ->
        val ids = JSONArray(value)
        List(ids.length()) { ids.getString(it) }
    },
) {
    override fun toString(): String = "ModelMatrixAllowedImageModelIds"
}
