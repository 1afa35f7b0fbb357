package app.config.fields

/**
 * Enum option.
 */
data class DefaultEnumOption(
    override val value: String,
    override val label: String?,
    override val description: String? = null,
    override val tooltip: String? = null,
    override val order: Int? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    override val flag: String? = null,
    override val limitless: Boolean = false,
) : QualityEnumOption
