package app.config.fields

import app.generation.params.QuantityParam

/**
 * A field configuration for selecting the number of images to generate.
 *
 * @property paramName The API parameter name (default: "quantity").
 * @property label The user-facing label.
 * @property description Optional extended description.
 * @property tooltip A hint text explaining the number of outputs.
 * @property hidden If true, the field is not shown.
 * @property disabled If true, the field is visible but cannot be edited.
 * @property upgradeRequired Whether upgrade is needed to enable this field.
 * @property thumbnailUrl Optional thumbnail image URL shown in the UI.
 * @property flag Optional flag key associated with this field.
 * @property min Minimum selectable number of images.
 * @property max Maximum selectable number of images.
 * @property multipleOf If non-null, the selected value must be a multiple of this factor.
 * @property options The list of selectable image count options.
 * @property defaultValue The default number of images to generate.
 * @property value The current user-selected number of images.
 */
data class NumberOfImagesFieldConfiguration(
    val paramName: String = QuantityParam.QUANTITY,
    override val label: String?,
    val description: String? = null,
    val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val min: Long?,
    val max: Long?,
    val multipleOf: Int? = null,
    override val options: List<DefaultEnumOption>?,
    val defaultValue: Long?,
    val value: Long?,
) : MultiSelectField {

    override val isRequired: Boolean get() = upgradeRequired

    override val hint: String? get() = tooltip

    override val isReadOnly: Boolean get() = disabled

    override val isHidden: Boolean get() = hidden

    /** Options with values <= 4; non-numeric values count as 0. */
    val lowOptions: List<DefaultEnumOption>
        get() = (options ?: emptyList()).filter { (option) -> (option.toIntOrNull() ?: 0) <= 4 }

    /** Options with values > 4. */
    val highOptions: List<DefaultEnumOption>
        get() = (options ?: emptyList()).filter { (option) -> (option.toIntOrNull() ?: 0) > 4 }

    /** The selected value, preferring user-set [value] over [defaultValue], defaulting to 4. */
    fun getEffectiveValue(): Long = value ?: defaultValue ?: 4L

    /**
     * imageCountOptions must be declared before NUMBER_OF_IMAGES, and NUMBER_OF_IMAGES before
     * QUANTITY, because companion initialisers run top to bottom.
     */
    companion object {
        // Counts 1..8 with their zero-based index; counts from 5 up are disabled
        private val imageCountOptions = (1..8).map {
            // Gives value and label "1".."8" with index count minus one, so "1" is 0 and "8" is 7.
            // Disabled starts at 5, the same boundary lowOptions and highOptions split on (<= 4
            // versus > 4).
            DefaultEnumOption(it.toString(), it.toString(), null, null, it - 1, disabled = it >= 5)
        }

        /**
         * min 1 and max 8 match the option range. Both defaultValue and value are 4, which is also
         * the getEffectiveValue fallback, so the result is 4 whichever is cleared.
         */
        val NUMBER_OF_IMAGES = NumberOfImagesFieldConfiguration(
            min = 1,
            max = 8,
            defaultValue = 4L,
            value = 4L,
            paramName = QuantityParam.QUANTITY,
            label = "Number of Images",
            tooltip = "The number of outputs to generate",
            options = imageCountOptions,
        )

        /**
         * copy is shallow, so QUANTITY shares the same options list instance. Only hidden differs.
         */
        val QUANTITY = NUMBER_OF_IMAGES.copy(
            hidden = true,
        )
    }
}
