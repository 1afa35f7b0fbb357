/*
 * The guidances field of the video field configuration: the guidance types that the model offers,
 * each with its text, images, limits and strength setting.
 */
package app.dimensions

import app.alriren.ImageInput

/**
 * The guidance types the video settings can add, in [options]; [INSTANCE] offers none.
 */
data class ItemStateMap(
    val options: List<GuidanceTypeOption>,
) {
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
