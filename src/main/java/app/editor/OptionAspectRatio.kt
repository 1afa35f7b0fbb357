/*
 * An ImageSizeOption built from explicit ratio numbers plus display metadata; width() and height()
 * return ratioWidth and ratioHeight unchanged.
 */
package app.editor

data class OptionAspectRatio(
    val optionValue: String,
    val displayRatio: String?,
    val ratioWidth: Double,
    val ratioHeight: Double,
    val custom: Boolean,
    val group: String?,
) : ImageSizeOption() {
    override fun height(): Double = ratioHeight

    override fun width(): Double = ratioWidth

    /**
     * The string form is labelled Future(...) rather than with this class's name.
     */
    override fun toString(): String =
        "Future(optionValue=$optionValue, displayRatio=$displayRatio, ratioWidth=$ratioWidth, ratioHeight=$ratioHeight, custom=$custom, group=$group)"
}
