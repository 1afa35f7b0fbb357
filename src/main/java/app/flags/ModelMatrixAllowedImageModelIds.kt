/*
 * Declares a string flag parsed by FlagValueParser(5) into allowed image model IDs, empty by
 * default.
 */
package app.flags

data object ModelMatrixAllowedImageModelIds : FeatureFlag2<List<String>>(
    key = "model-matrix-allowed-image-model-ids",
    defaultValue = emptyList(),
    valueType = String::class,
    parser = FlagValueParser(5),
)
