/*
 * Models the transparency toggle as a boolean field under the parameter name "transparency", with
 * fixed label and tooltip texts. It implements FieldConfig through getters that read the
 * constructor flags on every access. VISIBLE and HIDDEN are built separately through the primary
 * constructor and differ only in the hidden flag. Both start with the toggle off.
 */
package app.config.fields

data class TransparencyFieldConfiguration(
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
    val value: Boolean?
) : FieldConfig {
    /**
     * Each getter maps one stored flag onto FieldConfig, so copies with changed flags report the
     * new values.
     */
    override val isUpgradeRequired: Boolean get() = upgradeRequired
    override val isHidden: Boolean get() = hidden
    override val isDisabled: Boolean get() = disabled

    companion object {
        /**
         * Both the default and the current value are false, so transparency starts off even when
         * shown.
         */
        val VISIBLE = TransparencyFieldConfiguration(
            paramName = "transparency",
            label = "Transparency",
            description = null,
            tooltip = "Allows images to be generated with a transparent background. Do not specify a background in your prompt as you may get undesirable results. Does not work well with Leonardo Diffusion XL.",
            hidden = false,
            disabled = false,
            upgradeRequired = false,
            thumbnailUrl = null,
            flag = null,
            defaultValue = false,
            value = false
        )

        /**
         * This repeats every VISIBLE argument except hidden, so any text change must be made in
         * both places.
         */
        val HIDDEN = TransparencyFieldConfiguration(
            paramName = "transparency",
            label = "Transparency",
            description = null,
            tooltip = "Allows images to be generated with a transparent background. Do not specify a background in your prompt as you may get undesirable results. Does not work well with Leonardo Diffusion XL.",
            hidden = true,
            disabled = false,
            upgradeRequired = false,
            thumbnailUrl = null,
            flag = null,
            defaultValue = false,
            value = false
        )
    }

}
