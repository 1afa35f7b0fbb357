/*
 * Declares a feature flag whose value is a set of strings, empty by default.
 */
package app.flags

data object ModelMatrixAllowedVideoModelIds : FeatureFlag<Set<String>>(
    key = "model-matrix-allowed-video-model-ids",
    defaultValue = emptySet(),
    String::class,
    FlagValueParser(7),
)
