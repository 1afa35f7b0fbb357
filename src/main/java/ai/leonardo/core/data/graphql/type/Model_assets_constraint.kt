/*
 * Maps the GraphQL enum "model_assets_constraint" to Kotlin, with UNKNOWN__ standing in for any
 * raw value not listed here.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Constraints on table "model_assets"
 */
enum class Model_assets_constraint(val rawValue: String) {

	model_assets_pkey("model_assets_pkey"),

	UNKNOWN__("UNKNOWN__") /* returned for raw values that are not known */
	;

	companion object {
		val type: q_2

		init {
			listOf("model_assets_pkey")
			type = q_2("model_assets_constraint", listOf("model_assets_pkey"))
		}

		/**
		 * Leaves out UNKNOWN__, so only real schema values appear.
		 */
		val knownEntries: List<Model_assets_constraint>
			get() = listOf(model_assets_pkey)

		@Deprecated("Use knownEntries instead")
		fun knownValues(): Array<Model_assets_constraint> = knownEntries.toTypedArray()

		fun safeValueOf(rawValue: String): Model_assets_constraint {
			// Matches against every entry, so "model_assets_pkey" gives model_assets_pkey, while
			// an unlisted string such as "other" gives UNKNOWN__.
			return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
		}
	}
}
