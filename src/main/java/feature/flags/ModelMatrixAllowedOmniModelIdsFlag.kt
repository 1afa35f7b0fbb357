/*
 * Turns the allowed omni model ids flag from a JSON array string into a list of ids.
 */
package feature.flags

import org.json.JSONArray

/**
 * Elements are copied in order, so [] gives an empty list, matching the default; text that is not
 * an array throws.
 */
internal data object ModelMatrixAllowedOmniModelIdsFlag : FeatureFlag2<List<String>>(
    key = "model-matrix-allowed-omni-model-ids",
    default = listOf<String>(),
    type = String::class,
    converter = { _, value ->
        val ids = JSONArray(value)
        List(ids.length()) { ids.getString(it) }
    },
) {
    override fun toString(): String = "ModelMatrixAllowedOmniModelIds"
}
