/*
 * Describes a boolean tiling field whose param name defaults to TilingParameter.TILING.key. It
 * carries display text, a default value and a current value, and maps its hidden, disabled and
 * upgrade flags to the interface getters.
 */
package app.fieldconfig

import app.fieldconfig.FlaggedFieldConfiguration as FieldConfiguration
import app.dimensions.TilingParameter

data class TilingFieldConfiguration(
    override val paramName: String = TilingParameter.TILING.key,
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: Boolean? = null,
    val value: Boolean? = null
) : FieldConfiguration {
    override val isHidden: Boolean get() = hidden
    override val isDisabled: Boolean get() = disabled
    override val isUpgradeRequired: Boolean get() = upgradeRequired

    companion object {
        /**
         * Sets defaultValue and value to false rather than the constructor's null, so tiling
         * starts off explicitly. TILING is the same, only hidden.
         */
        val NONE = TilingFieldConfiguration(paramName = TilingParameter.TILING.key, defaultValue = false, value = false)
        val TILING = NONE.copy(hidden = true)
    }
}
