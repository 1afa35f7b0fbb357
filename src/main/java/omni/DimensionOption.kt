/*
 * The dimensions choices of an omni request as the request builder compares them with the base
 * image: each choice's size, aspect ratio and listed sizes, read from the schema's options, the
 * ranking entry of one choice, and the pick of the listed size nearest the base image.
 */
package omni

import app.blueprints.ScriptUtils
import app.config.form.ConfigurationFieldOption
import app.config.form.SizeOption

/**
 * One dimensions choice: its [width] and [height] (0 when the schema gives none), its
 * [aspectRatio] (width over height; null when neither a ratio nor a size is known) and the
 * [sizes] it lists.
 */
data class DimensionOption(
    val key: String,
    val hidden: Boolean,
    val disabled: Boolean,
    val upgradeRequired: Boolean,
    val custom: Boolean,
    val width: Int,
    val height: Int,
    val aspectRatio: Double?,
    val sizes: Map<String, SizeOption>,
) {
    /** Whether the user may pick this choice: shown, enabled and not behind an upgrade. */
    fun isSelectable(): Boolean = !hidden && !disabled && !upgradeRequired
}

/**
 * This schema option, listed under [key], as a [DimensionOption]. The aspect ratio comes from the
 * option's ratio ("16:9"), else from its width and height; sizes that are not size entries are
 * skipped.
 */
fun ConfigurationFieldOption.toSettings(key: String): DimensionOption {
    val w = width ?: 0
    val h = height ?: 0
    val ratioParts = ScriptUtils.parseSizeRatio(ratio)
    val aspectRatio = when {
        ratioParts != null && ratioParts.second > 0 -> ratioParts.first.toDouble() / ratioParts.second
        w > 0 && h > 0 -> w.toDouble() / h
        else -> null
    }
    return DimensionOption(
        key = key,
        hidden = hidden,
        disabled = disabled,
        upgradeRequired = upgradeRequired,
        custom = custom ?: false,
        width = w,
        height = h,
        aspectRatio = aspectRatio,
        sizes = sizes.orEmpty().mapNotNull { (name, size) -> (size as? SizeOption)?.let { name to it } }.toMap(),
    )
}

/**
 * How near [opt] is to the base image: the distance of its aspect ratio, 1 for a custom choice
 * (0 otherwise), and the distance of its pixel count. Smaller is nearer, in that order.
 */
data class Candidate(
    val opt: DimensionOption,
    val ratioDist: Double,
    val customRank: Int,
    val pixelDist: Long,
)

/**
 * The shown, enabled size among [sizes] whose pixel count is nearest that of a [width] by [height]
 * image; null when there is none.
 */
fun closestSize(width: Int, sizes: Collection<SizeOption>, height: Int): SizeOption? {
    val target = width.toLong() * height
    return sizes
        .filter { !it.hidden && !it.disabled }
        .minByOrNull { kotlin.math.abs(it.width.toLong() * it.height - target) }
}
