package app.fieldconfig

import ai.leonardo.generated.ControlInput
import app.dimensions.GuidanceStrength as EcEncoder
import app.dimensions.NoStrength.INSTANCE as NoStrength

data class DaldaZaConfig(
    val alriRenType: ControlInput,
    val schemaKey: String?,
    val hidden: Boolean,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val label: String? = null,
    val description: String? = null,
    val tooltip: String? = null,
    val images: List<Any?> = emptyList(),
    val minItems: Int? = null,
    val maxItems: Int? = null,
    val maxTotalDurationSeconds: Double? = null,
    val strengthConfig: EcEncoder = NoStrength,
) {
    /**
     * This is the larger bound, with null counted as 0. For example, minItems 2 and maxItems null
     * give 2, and both null give 0.
     */
    val itemLimit: Int
        get() = maxOf(minItems ?: 0, maxItems ?: 0)

    /**
     * The shrunk build's name for [hidden]: a hidden guidance type is neither offered nor counted
     * towards the total cost.
     */
    val isRequired: Boolean
        get() = hidden
}
