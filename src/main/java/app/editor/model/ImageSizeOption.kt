package app.editor.model

/**
 * Represents a selectable aspect ratio option in the editor.
 *
 * @property optionValue Key identifying this option.
 * @property displayRatio Label of the ratio shown to the user, if any.
 * @property ratioWidth Width component of the ratio.
 * @property ratioHeight Height component of the ratio.
 * @property custom True if this is a custom ratio option.
 * @property group Group the option belongs to, if any.
 */
data class ImageSizeOption(
    val optionValue: String,
    val displayRatio: String?,
    val ratioWidth: Double,
    val ratioHeight: Double,
    val custom: Boolean,
    val group: String?
) : SizedResolution() {
    /**
     * Width and height come straight from the ratio fields, with no scaling.
     */
    override fun getWidth(): Double =
        ratioWidth
    override fun getHeight(): Double =
        ratioHeight

    /**
     * The label printed is Future rather than the class name, so log lines read Future(...).
     */
    override fun toString(): String =
        "Future(optionValue=$optionValue, displayRatio=$displayRatio, ratioWidth=$ratioWidth, " +
            "ratioHeight=$ratioHeight, custom=$custom, group=$group)"
}
