/*
 * Holds the result of choosing an aspect-ratio option and an optional size, together with the
 * resolved pixel width and height. Two derived properties convert it for other layers. One builds
 * a FutureAspectRatio from the option's ratio string, and the other builds a SizeBase parsed from
 * the chosen size. Equality, hashing and the string form are written out by hand over all six
 * constructor fields, so a new field must be added to each of them.
 */
package app.generation.params

import app.config.fields.AspectRatioOption
import app.config.form.SizeOption
import app.guidance2.SizeBase
import app.imagegen.state.FutureAspectRatio
import app.network3.CompatUtils
import io.CompatImpl

class DimensionResolutionResult(
    val selectedOptionValue: kotlin.String,
    val option: AspectRatioOption,
    val selectedSizeKey: kotlin.String?,
    val size: SizeOption?,
    val resolvedWidth: kotlin.Int,
    val resolvedHeight: kotlin.Int,
) {
    val toDimensions: FutureAspectRatio
        get() {
            // When the ratio string parses to a pair, its two numbers become width and height;
            // otherwise the option's own width and height are used, each defaulting to 1.
            val parsePair: Pair<kotlin.Double, kotlin.Double>? = CompatUtils.parseDoublePair(this.option.ratio)
            return FutureAspectRatio(
                value = this.option.value,
                ratio = this.option.ratio,
                width = if (parsePair != null) {
                    parsePair.first
                } else {
                    (this.option.width ?: 1).toDouble()
                },
                height = if (parsePair != null) parsePair.second else (this.option.height ?: 1).toDouble(),
                isCustom = this.option.custom,
                group = this.option.group,
            )
        }

    val toMediaSize: SizeBase?
        get() {
            val size = this.size ?: return null
            // Returns null when there is no size. The key comes from the size's value unless it is
            // blank, then from selectedSizeKey, then falls back to an empty string; the size's
            // label is passed as aspectRatio.
            return CompatImpl.parseSize(
                sizeKey = size
                    .value
                    .takeIf { it.isNotBlank() }
                    ?: selectedSizeKey
                    ?: "",
                aspectRatio = size.label,
            )
        }

    /**
     * Compares the fields in declaration order and returns false at the first difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = when {
        this === other ->
            true

        other !is DimensionResolutionResult ->
            false

        this.selectedOptionValue != other.selectedOptionValue ->
            false

        this.option != other.option ->
            false

        this.selectedSizeKey != other.selectedSizeKey ->
            false

        this.size != other.size ->
            false

        this.resolvedWidth != other.resolvedWidth ->
            false

        this.resolvedHeight != other.resolvedHeight ->
            false

        else ->
            true
    }

    /**
     * Folds the six fields with multiplier 31, in the same order as equals; the nullable key and
     * size contribute 0 when null.
     */
    override fun hashCode(): kotlin.Int = when {
        else ->
            (
                (
                    (
                        (
                            (
                                this.selectedOptionValue.hashCode() * 31 + this.option.hashCode()
                                ) * 31 + this.selectedSizeKey.hashCode()
                            ) * 31 + this.size.hashCode()
                        ) *
                    31 +
                    this.resolvedWidth
                ) *
                31 +
                this.resolvedHeight
        )
    }

    override fun toString(): kotlin.String {
        val selectedOptionValue = this.selectedOptionValue
        val option = this.option
        val selectedSizeKey = this.selectedSizeKey
        val size = this.size
        val resolvedWidth = this.resolvedWidth
        val resolvedHeight = this.resolvedHeight
        return (((((((((("DimensionResolutionResult(selectedOptionValue=" + selectedOptionValue) + ", option=") + option) + ", selectedSizeKey=") + selectedSizeKey) + ", size=") + size) + ", resolvedWidth=") + resolvedWidth) + ", resolvedHeight=" + resolvedHeight) + ")"
    }
}
