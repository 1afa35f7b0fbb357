/*
 * Describes the free-text prompt field, whose minLength, maxLength and pattern override members
 * from its interfaces. Only the two length bounds must be passed, since every other property has a
 * constructor default.
 */
package app.fieldconfig

import app.fieldconfig.TypedFieldConfiguration as OptionBase

data class PromptFieldConfiguration(
    override val paramName: String = "prompt",
    override val label: String? = null,
    override val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    override val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val defaultValue: String? = null,
    override val value: String? = null,
    override val minLength: Int?,
    override val maxLength: Int?,
    override val pattern: String? = null
) : OptionBase<String?>, HasTextLengthLimitations {
    companion object {
        val DEFAULT = PromptFieldConfiguration(
            minLength = 1,
            maxLength = 1500
        )

        /**
         * Repeats DEFAULT's limits of 1 to 1500 characters, so it differs from DEFAULT only in
         * hidden.
         */
        val WITH_LIMITS = DEFAULT.copy(
            maxLength = 1500,
            minLength = 1,
            hidden = true
        )
    }
}
