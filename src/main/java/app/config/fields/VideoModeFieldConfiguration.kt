/*
 * Models the video mode choice field under the parameter name "mode". Its options come from the
 * QualityOption enum, and it preselects the fast quality value. The secondary constructor supplies
 * the parameter name. BASE builds the visible field through it, and HIDDEN copies BASE with only
 * the hidden flag changed. The ChoiceField flags are derived from the constructor fields when each
 * instance is built.
 */
package app.config.fields

import app.camera.settings.FastQuality
import app.camera.settings.QualityOption

data class VideoModeFieldConfiguration(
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
     * The label may be null here, unlike in the duration field's constructor. Options,
     * defaultValue and value have no defaults.
     */
    constructor(
        label: String?,
        description: String? = null,
        tooltip: String? = null,
        hidden: Boolean = false,
        disabled: Boolean = false,
        upgradeRequired: Boolean = false,
        thumbnailUrl: String? = null,
        flag: String? = null,
        options: List<DefaultEnumOption>, defaultValue: String?, value: String?
    ) : this(
        paramName = "mode",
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
     * These are recomputed from the copied flags by copy(), so HIDDEN reports isHidden as true.
     */
    override val isRequired: Boolean = upgradeRequired
    override val isReadOnly: Boolean = disabled
    override val isHidden: Boolean = hidden

    companion object {
        val BASE = VideoModeFieldConfiguration(
            label = "Mode",
            hidden = false,
            options = QualityOption.entries.map {
                // The option list follows the enum's declaration order, and each entry's sortOrder
                // is carried into order.
                DefaultEnumOption(
                    value = it.value,
                    label = it.label,
                    order = it.sortOrder
                )
            },
            defaultValue = FastQuality.fast.value,
            value = FastQuality.fast.value
        )

        /**
         * HIDDEN keeps the same options and the fast preselection, and only visibility changes.
         */
        val HIDDEN = BASE.copy(hidden = true)
    }
}
