/*
 * Defines the PhotoReal on/off field and two preset instances that differ only in whether the
 * field is hidden. The three overridden getters expose the constructor flags through FieldConfig.
 * The tooltip is overridden directly from the constructor. Both presets start with defaultValue
 * and value set to false.
 */
package app.config.fields

import app.generation.params.PhotorealParameter

/**
 * Configuration for the PhotoReal toggle field.
 */
data class PhotoRealFieldConfiguration(
    val paramName: String,
    override val label: String?,
    val description: String?,
    override val tooltip: String?,
    val hidden: Boolean,
    val disabled: Boolean,
    val upgradeRequired: Boolean,
    val thumbnailUrl: String?,
    val flag: String?,
    val defaultValue: Boolean?,
    val value: Boolean?,
) : FieldConfig {

    override val isUpgradeRequired: Boolean
        get() = upgradeRequired

    override val isHidden: Boolean
        get() = hidden

    override val isDisabled: Boolean
        get() = disabled

    companion object {
        /**
         * Visible preset, keyed by PhotorealParameter.PHOTOREAL.key.
         */
        val PHOTOREAL = PhotoRealFieldConfiguration(
            paramName = PhotorealParameter.PHOTOREAL.key,
            label = "PhotoReal",
            description = null,
            tooltip = "A high quality finishing pipeline that results in more photorealistic outcomes.",
            hidden = false,
            disabled = false,
            upgradeRequired = false,
            thumbnailUrl = null,
            flag = null,
            defaultValue = false,
            value = false,
        )

        /**
         * Matches PHOTOREAL except for hidden = true. It repeats every argument rather than using
         * copy, so any edit to PHOTOREAL's label or tooltip must be repeated here.
         */
        val PHOTOREAL_HIDDEN = PhotoRealFieldConfiguration(
            paramName = PhotorealParameter.PHOTOREAL.key,
            label = "PhotoReal",
            description = null,
            tooltip = "A high quality finishing pipeline that results in more photorealistic outcomes.",
            hidden = true,
            disabled = false,
            upgradeRequired = false,
            thumbnailUrl = null,
            flag = null,
            defaultValue = false,
            value = false,
        )
    }
}
