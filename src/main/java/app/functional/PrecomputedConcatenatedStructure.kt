/*
 * Computes the concatenated pattern and sequence once at construction and returns the stored
 * results afterwards. Changes in what the member formats would return later are therefore not
 * seen.
 */
package app.functional

internal class PrecomputedConcatenatedStructure(formats: List<NonConcatenatedFormatStructure>) :
    ConcatenatedFormatStructure(formats) {
    /**
     * Calls the parent's implementations directly; formats is already set by the parent
     * constructor before these initializers run.
     */
    private val pattern = super.getPattern()
    private val sequence = super.getSequence()

    override fun getPattern() = pattern

    override fun getSequence() = sequence
}
