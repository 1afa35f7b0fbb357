/*
 * Modifier element that holds a MeasureConfig. Chaining places a new MeasureNode for that config
 * outside the parent measurer, and equality and hashing depend on the config alone.
 */
package ui.layout

class MeasureModifier(val measurer: MeasureConfig) : ModifierElement() {
    override fun chain(parent: IntrinsicMeasurer): IntrinsicMeasurer = CombinedMeasurer(
        MeasureNode(measurer = measurer),
        parent,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MeasureModifier) return false

        return other.measurer == measurer
    }

    override fun hashCode(): Int = measurer.hashCode()
}
