/*
 * Models the video quality choice field under the parameter name "quality". Defaults on the
 * primary constructor let any argument be omitted. BASE is hidden, with no options and no values.
 */
package app.config.fields

data class VideoQualityFieldConfiguration(
    val paramName: String = "quality",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption> = emptyList(),
    val defaultValue: String? = null,
    override val value: String? = null
) : ChoiceField {
    override val isRequired: Boolean = upgradeRequired
    override val isReadOnly: Boolean = disabled
    override val isHidden: Boolean = hidden

    companion object {
        /**
         * Only hidden is set, so label, options, defaultValue and value stay empty or null.
         */
        val BASE = VideoQualityFieldConfiguration(
            hidden = true
        )

        /**
         * DEFAULT refers to the same instance as BASE, not a copy.
         */
        val DEFAULT = BASE
    }
}
