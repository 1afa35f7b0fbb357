/*
 * Holds the state of the dimensions form field: the aspect ratio options, the chosen option and
 * size, the resolved width, height and resolution, and optional custom limits. The hidden,
 * disabled and upgrade flags are exposed through the interface getters. Every lookup starts from
 * selectedOptionValue, which getSelectedOption turns into an option. getSortedAspectRatios and
 * findAspectRatio then read that option's sizes.
 */
package app.fieldconfig

import app.fieldconfig.FlaggedFieldConfiguration as OptionBase
import app.config.form.SizeOption as AspectRatio

data class DimensionsFieldConfiguration(
    override val paramName: String = "dimensions",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val aspectRatioOptions: List<AspectRatioOption> = emptyList(),
    val defaultAspectRatio: String? = null,
    val selectedOptionValue: String? = null,
    val selectedSizeKey: String? = null,
    val resolvedWidth: Int? = null,
    val resolvedHeight: Int? = null,
    val resolvedResolution: String? = null,
    val customConstraints: CustomResolutionConstraints? = null,
    val shouldShowResolvedDimensions: Boolean = true,
) : OptionBase {
    override val isHidden: Boolean get() = hidden
    override val isDisabled: Boolean get() = disabled
    override val isUpgradeRequired: Boolean get() = upgradeRequired

    /**
     * Returns null when nothing is selected or when no option matches. If one option's key equals
     * another option's value, the value match wins.
     */
    fun getSelectedOption(): AspectRatioOption? {
        val value = selectedOptionValue ?: return null
        // Try to find by value first
        val byValue = aspectRatioOptions.find { it.value == value }
        if (byValue != null) return byValue
        // Fallback: check if it's a key
        return aspectRatioOptions.find { it.key == value }
    }

    fun getEnabledOptions(): List<AspectRatioOption> = aspectRatioOptions.filter { !it.hidden }

    /**
     * Enabled options are split by the custom flag between this list and getHiddenOptions, so a
     * hidden option appears in neither list.
     */
    fun getVisibleOptions(): List<AspectRatioOption> = getEnabledOptions().filter { !it.custom }

    fun getHiddenOptions(): List<AspectRatioOption> = getEnabledOptions().filter { it.custom }

    /**
     * Keys that are not numeric map to null, and sortedBy puts nulls first. For example, the keys
     * "16", "4" and "abc" come out as "abc", "4", "16".
     */
    fun getSortedAspectRatios(): List<Map.Entry<String, AspectRatio>> =
        getSelectedOption()?.sizes?.entries?.sortedBy { it.key.toDoubleOrNull() } ?: emptyList()

    /**
     * Compares ignoring case and gives false when selectedSizeKey is null. For example, a
     * selectedSizeKey of "HD" matches a sizeKey of "hd".
     */
    fun matchesSize(sizeKey: String, sizeValue: String): Boolean =
        selectedSizeKey?.equals(sizeKey, ignoreCase = true) == true ||
                selectedSizeKey?.equals(sizeValue, ignoreCase = true) == true

    /**
     * Returns the first entry, in map order, whose ratio value or key matches ignoring case. It
     * returns null if there is no selected option, no sizes or no match.
     */
    fun findAspectRatio(sizeValue: String): AspectRatio? {
        val option = getSelectedOption() ?: return null
        return option.sizes?.entries
            ?.firstOrNull { (key, ratio) ->
                ratio.value.equals(sizeValue, ignoreCase = true) ||
                        key.equals(sizeValue, ignoreCase = true)
            }?.value
    }

    companion object {
        val DEFAULT = DimensionsFieldConfiguration()
        /**
         * Differs from DEFAULT only in being hidden.
         */
        val DEFAULT_TILING = DEFAULT.copy(
            hidden = true,
        )
    }
}
