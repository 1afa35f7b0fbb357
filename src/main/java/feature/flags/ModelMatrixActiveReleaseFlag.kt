/*
 * String flag declared without a converter, whose default release text is 1.25.1.
 */
package feature.flags

internal data object ModelMatrixActiveReleaseFlag : FeatureFlag2<String>(
    key = "model-matrix-active-release",
    default = "1.25.1",
    type = String::class,
) {
    override fun toString(): String = "ModelMatrixActiveRelease"
}
