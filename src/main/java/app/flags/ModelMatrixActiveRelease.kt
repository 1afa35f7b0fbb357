/*
 * Declares a string flag naming the active model matrix release, defaulting to 1.25.1.
 */
package app.flags

data object ModelMatrixActiveRelease : FeatureFlag2<String>(
    key = "model-matrix-active-release",
    defaultValue = "1.25.1",
    valueType = String::class,
)
