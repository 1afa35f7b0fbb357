package app.config.fields

/**
 * Represents a single selectable option for an aspect ratio (e.g. "16:9").
 *
 * @property key Internal key of the ratio.
 * @property value Value used to identify the selected ratio.
 * @property label User-facing label.
 * @property ratio Ratio string, if any.
 * @property width Aspect ratio width.
 * @property height Aspect ratio height.
 * @property order Optional ordering hint for display.
 * @property custom `true` for a custom option.
 * @property hidden `true` when the option should not be offered for selection.
 * @property disabled `true` when the option is unavailable.
 * @property upgradeRequired `true` when the option requires an upgrade.
 * @property group Optional group key.
 * @property flag Optional flag.
 * @property sizes Selectable sizes of this ratio.
 * @property defaultSize Default size key for this ratio, or `null`.
 * @property tooltip Optional tooltip text for the ratio entry.
 */
data class AspectRatioOption(
    val key: String,
    val value: String,
    val label: String,
    val ratio: String?,
    val width: Int?,
    val height: Int?,
    val order: Int?,
    val custom: Boolean,
    val hidden: Boolean = false,
    val disabled: Boolean,
    val upgradeRequired: Boolean,
    val group: String?,
    val flag: String? = null,
    val sizes: Map<*, *> = emptyMap<Any?, Any?>(),
    val defaultSize: String? = null,
    val tooltip: String? = null

) {

    /**
     * An option is selectable only when hidden, disabled and upgradeRequired are all false. A
     * visible, enabled option that needs an upgrade still counts as unselectable. The value is
     * recomputed on every access from the constructor flags.
     */
    val isSelectable: Boolean

        get() = !hidden && !disabled && !upgradeRequired
}
