/*
 * Models the duration choice field: its parameter name, display texts, visibility and enabled
 * flags, selectable options, and default and current values. A secondary constructor fixes the
 * parameter name to "duration", so callers supply only display data. BASE is built through that
 * constructor, and HIDDEN copies BASE with only the hidden flag changed.
 */
package app.config.fields

data class DurationFieldConfiguration(
    val paramName: String,
    override val label: String?,
    val description: String?,
    override val tooltip: String?,
    val hidden: Boolean,
    val disabled: Boolean,
    val upgradeRequired: Boolean,
    val thumbnailUrl: String?,
    val flag: String?,
    override val options: List<DefaultEnumOption>,
    val defaultValue: String?,
    override val value: String?
) : ChoiceField {
    /**
     * Callers must still pass options, defaultValue and value explicitly, because those three
     * parameters have no defaults.
     */
    constructor(
        label: String, description: String? = null, tooltip: String? = null, hidden: Boolean = false,
        disabled: Boolean = false, upgradeRequired: Boolean = false, thumbnailUrl: String? = null,
        flag: String? = null, options: List<DefaultEnumOption>, defaultValue: String?, value: String?
    ) : this(
        paramName = "duration",
        label = label,
        description = description,
        tooltip = tooltip,
        hidden = hidden,
        disabled = disabled,
        upgradeRequired = upgradeRequired,
        thumbnailUrl = thumbnailUrl,
        flag = flag,
        options = options,
        defaultValue = defaultValue,
        value = value
    )

    /**
     * These are body properties, so equals ignores them. copy() reruns the primary constructor,
     * though, so HIDDEN gets isHidden true.
     */
    override val isRequired: Boolean = upgradeRequired
    override val isReadOnly: Boolean = disabled
    override val isHidden: Boolean = hidden

    companion object {
        /**
         * The three options use second counts as value strings, and nothing is preselected as the
         * value or default.
         */
        val BASE = DurationFieldConfiguration(
            label = "Duration",
            hidden = false,
            options = listOf(
                DefaultEnumOption(value = "5", label = "5s"),
                DefaultEnumOption(value = "8", label = "8s"),
                DefaultEnumOption(value = "10", label = "10s")
            ),
            value = null,
            defaultValue = null
        )

        val HIDDEN = BASE.copy(hidden = true)
    }
}
