/*
 * Holds one form field's display and value settings as read-only properties, and every constructor
 * parameter except label has a default, so presets need only name it.
 */
package app.config.fields

/**
 * Style IDs field configuration, sent as `style_ids`.
 */
data class StyleIdsFieldConfiguration(
	val paramName: String = "style_ids",
	override val label: String?,
	val description: String? = null,
	override val tooltip: String? = null,
	override val hidden: Boolean = false,
	override val disabled: Boolean = false,
	override val upgradeRequired: Boolean = false,
	val thumbnailUrl: String? = null,
	val flag: String? = null,
	override val options: List<Any> = emptyList(),
	val defaultValue: String? = null,
	override val value: String? = null,
) : StringFieldConfiguration {
	/**
	 * STYLE_IDS is built by copy from STYLE, so it takes all of STYLE's values except hidden.
	 */
	companion object {
		/** Visible style field. */
		val STYLE = StyleIdsFieldConfiguration(label = "Style")

		/** Hidden copy of [STYLE]. */
		val STYLE_IDS = STYLE.copy(hidden = true)
	}
}
