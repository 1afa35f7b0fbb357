/*
 * Declares a String flag with String storage and no codec; its default is a fixed release string.
 */
package featureflags

data object ModelMatrixActiveRelease : FeatureFlag2<String>(
    name = "model-matrix-active-release",
    defaultValue = "1.25.1",
    storageType = String::class
)
