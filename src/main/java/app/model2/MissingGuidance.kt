/*
 * Marks a guidance as missing, naming the same guidance as its dependency.
 */
package app.model2

data class MissingGuidance(
    override val violatingType: Guidance
): Incompatibility() {
    override val dependencyType: Guidance =  violatingType

    override fun toString(): String = "Missing(violatingType=$violatingType)"
}
