/*
 * The guidances field of the video field configuration: the guidance types that the model offers,
 * each with its text, images, limits and strength setting.
 */
package app.dimensions

import app.domain.models.AlriRenType as ImageInput
import app.fieldconfig.FieldConfigurationBase

/**
 * The guidance types the video settings can add, in [options]; [INSTANCE] offers none.
 */
data class ItemStateMap(
    val options: List<GuidanceTypeOption>,
    /** Whether the schema hides the whole guidances field; then no guidance media is sent. */
    val isHidden: Boolean = false,
    /** The field's label, as every field of the configuration has one. */
    override val label: String? = null,
) : FieldConfigurationBase {
    /** The option of guidance [type], or null when the schema offers none for it. */
    fun getState(type: ImageInput): GuidanceTypeOption? = options.firstOrNull { it.type == type }

    companion object {
        /** The starting configuration: no guidance types. */
        @JvmField
        val INSTANCE = ItemStateMap(emptyList())
    }
}

/**
 * One guidance type of [ItemStateMap]: its [type], [title], [description] and example
 * [imageUrls], the [badge] shown on it, whether it is [isHidden] or [isPremium] (needs a paid
 * plan), how many the user may add ([maxCount], one when null) and its [strength] setting.
 */
data class GuidanceTypeOption(
    val type: ImageInput,
    val title: String?,
    val description: String?,
    val imageUrls: List<String>,
    val badge: String?,
    val isHidden: Boolean,
    val isPremium: Boolean,
    val maxCount: Int?,
    val strength: GuidanceStrength,
)
