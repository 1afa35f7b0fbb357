/*
 * Declares a feature flag whose value is a string-to-string map, empty by default.
 */
package app.flags

data object ModelMatrixSchemaFlags : FeatureFlag<Map<String, String>>(
    key = "model-matrix-schema-flags",
    defaultValue = emptyMap(),
    String::class,
    FlagValueParser(8),
)
