/*
 * Resolution size described by option fields, whose height and width are the stored ratioHeight
 * and ratioWidth values.
 */
package app.imagegen.state

data class Future(
    val optionValue: String,
    val displayRatio: String?,
    val ratioWidth: Double,
    val ratioHeight: Double,
    val custom: Boolean,
    val group: String?,
) : ResolutionSize() {
    override fun getHeight(): Double =
        this.ratioHeight

    override fun getWidth(): Double =
        this.ratioWidth
}
