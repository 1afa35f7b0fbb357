/*
 * Describes an image input field: its input type, schema key, display state, text, preset images,
 * item-count and duration limits, and a strength reader that defaults to DefaultStrength.
 */
package app.config.fields

import app.imagegen.schema.ImageInput
import app.blueprint2.ParcelFieldReader
import kotlin.math.max

data class DaldaZaConfig(
    val alriRenType: ImageInput,
    val schemaKey: String?,
    val hidden: Boolean,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val label: String? = null,
    val description: String? = null,
    val tooltip: String? = null,
    val images: List<DefaultEnumOption> = emptyList(),
    val minItems: Int? = null,
    val maxItems: Int? = null,
    val maxTotalDurationSeconds: Double? = null,
    val strengthConfig: ParcelFieldReader = DefaultStrength,
) {
    /**
     * This takes the larger of the two bounds and treats null as 0. For example, minItems 3 with
     * maxItems 1 gives 3, and both null gives 0.
     */
    val maxItemCount: Int
        get() = max(minItems ?: 0, maxItems ?: 0)
}
