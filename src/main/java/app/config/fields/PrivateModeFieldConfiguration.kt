/*
 * Describes a boolean private-mode field whose request parameter defaults to "public". It has a
 * visible preset that starts switched off and a hidden twin.
 */
package app.config.fields

data class PrivateModeFieldConfiguration(
    val paramName: String = "public",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: Boolean? = null,
    val value: Boolean? = null
) : BooleanField {
    companion object {
        val PRIVATE_MODE = PrivateModeFieldConfiguration(
            label = "Private Mode",
            tooltip = "Hide your generations from the community feed",
            defaultValue = false,
            value = false
        )
        /**
         * copy keeps every other property of PRIVATE_MODE, including value false, and changes only
         * hidden. This line must therefore follow PRIVATE_MODE, because companion properties
         * initialize top to bottom.
         */
        val PRIVATE_MODE_UNSET = PrivateModeFieldConfiguration.PRIVATE_MODE.copy(hidden = true)
    }
}
