/*
 * Reads the schema flags from a JSON object string into a name-to-boolean map, which is empty by
 * default.
 */
package feature.flags

import org.json.JSONObject

/**
 * Each key maps to its boolean, so {"x":true,"y":false} yields {x=true, y=false}; text that is not
 * an object throws.
 */
internal data object ModelMatrixSchemaFlagsSetting : FeatureFlag2<Map<String, Boolean>>(
    key = "model-matrix-schema-flags",
    default = emptyMap(),
    type = String::class,
    converter = { _, value ->
        val flags = JSONObject(value)
        flags.keys().asSequence().associateWith { flags.getBoolean(it) }
    },
) {
    override fun toString(): String = "ModelMatrixSchemaFlags"
}
