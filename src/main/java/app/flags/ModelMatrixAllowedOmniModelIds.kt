/*
 * Declares a string flag parsed by FlagValueParser(6) into allowed omni model IDs, empty by
 * default.
 */
package app.flags

data object ModelMatrixAllowedOmniModelIds : FeatureFlag2<List<String>>(
    key = "model-matrix-allowed-omni-model-ids",
    defaultValue = emptyList(),
    valueType = String::class,
    parser = FlagValueParser(6),
)
