/*
 * Describes the tiling on/off field as a read-only data class whose constructor has no defaults,
 * so each instance spells out every setting. The companion offers two presets that differ only in
 * hidden.
 */
package app.config.fields

/**
 * Tiling toggle configuration.
 */
data class TilingFieldConfiguration(
	val paramName: String,
	override val label: String?,
	val description: String?,
	override val tooltip: String?,
	override val hidden: Boolean,
	override val disabled: Boolean,
	override val upgradeRequired: Boolean,
	val thumbnailUrl: String?,
	val flag: String?,
	val defaultValue: Boolean?,
	val value: Boolean?,
) : ToggleFieldConfiguration {
	companion object {
		/**
		 * Starts switched off, with both the default and the current value false.
		 */
		val TILING = TilingFieldConfiguration(
			paramName = "tiling",
			label = "Tiling",
			description = null,
			tooltip = "Allows images to be used as repeating tiles in a pattern. Best used with simple shapes.",
			hidden = false,
			disabled = false,
			upgradeRequired = false,
			thumbnailUrl = null,
			flag = null,
			defaultValue = false,
			value = false,
		)

		/**
		 * Written out in full rather than by copy from TILING, so any change to TILING's values
		 * must be repeated here to keep the two presets matching apart from hidden.
		 */
		val HIDDEN_TILING = TilingFieldConfiguration(
			paramName = "tiling",
			label = "Tiling",
			description = null,
			tooltip = "Allows images to be used as repeating tiles in a pattern. Best used with simple shapes.",
			hidden = true,
			disabled = false,
			upgradeRequired = false,
			thumbnailUrl = null,
			flag = null,
			defaultValue = false,
			value = false,
		)
	}
}
