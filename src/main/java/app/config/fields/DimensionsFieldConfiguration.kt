package app.config.fields

import app.blueprint2.OrderingComparator
import app.config.form.SizeOption

/**
 * Dimensions field configuration.
 *
 * Holds the aspect ratio options and the selected size
 * (resolution tier) of the "dimensions" field.
 */
data class DimensionsFieldConfiguration(
	val paramName: String = "dimensions",
	override val label: String?,
	val description: String? = null,
	override val tooltip: String?,
	override val hidden: Boolean = false,
	override val disabled: Boolean = false,
	override val upgradeRequired: Boolean = false,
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
) : GroupedOptionField {
	/** Get size entries for the currently selected aspect ratio (sorted by order). */
	fun getSizeEntries(): List<Map.Entry<String, SizeOption>> {
		// Empty when nothing is selected or the selected option has no sizes. Entries come back in
		// OrderingComparator order, not map order.
		val selected = findSelectedOption() ?: return emptyList()
		val sizes = selected.sizes ?: return emptyList()
		return sizes.entries.sortedWith(OrderingComparator())
	}

	/** Visible options (not tagged "custom"). */
	fun getVisibleOptions(): List<AspectRatioOption> =
		getEnabledOptions().filter { !it.isCustom }

	/** Hidden options (tagged "custom"). */
	fun getHiddenOptions(): List<AspectRatioOption> =
		getEnabledOptions().filter { it.isCustom }

	/** All enabled options (not tagged "hidden"). */
	fun getEnabledOptions(): List<AspectRatioOption> =
		aspectRatioOptions.filter { !it.isHidden }

	/** Find a size entry by its value string. */
	fun findSizeByValue(sizeValue: String): SizeOption? {
		// Matches either the size value or its map key, ignoring case. The first hit in map
		// iteration order wins.
		val sizes = findSelectedOption()?.sizes ?: return null
		return sizes.entries
			.firstOrNull { it.value.value.equals(sizeValue, ignoreCase = true) || it.key.equals(sizeValue, ignoreCase = true) }
			?.value
	}

	/** Find the currently selected aspect ratio option. */
	fun findSelectedOption(): AspectRatioOption? {
		// A value match on any option takes precedence over a key match.
		val v = selectedOptionValue ?: return null
		return aspectRatioOptions.firstOrNull { it.value == v }
			?: aspectRatioOptions.firstOrNull { it.key == v }
	}

	/** Check if a size is selected (compare key or value). */
	fun matchesSelectedSize(sizeKey: String, sizeValue: String): Boolean {
		// A null selectedSizeKey never matches, because the nullable equals returns false for a
		// non-null argument.
		return selectedSizeKey.equals(sizeKey, ignoreCase = true)
			|| selectedSizeKey.equals(sizeValue, ignoreCase = true)
	}

	companion object {
		/**
		 * Has no aspect ratio options or selection, so size lookups return empty or null.
		 */
		val DIMENSIONS = DimensionsFieldConfiguration(
			label = "Dimensions",
			tooltip = "Determines the aspect ratio and resolution tier of the generation",
		)
		val HIDDEN_DIMENSIONS = DIMENSIONS.copy(hidden = true)
	}
}
