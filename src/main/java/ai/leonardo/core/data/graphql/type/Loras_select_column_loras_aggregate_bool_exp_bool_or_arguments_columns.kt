/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants, with UNKNOWN__ standing in for any
 * value that is not in the listed entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Loras_select_column_loras_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
	isNSFW("isNSFW"),
	isPublic("isPublic"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * UNKNOWN__ is left out of both the schema value list and knownEntries, so it is never
		 * offered as a real column.
		 */
		val type: EnumType = EnumType("loras_select_column_loras_aggregate_bool_exp_bool_or_arguments_columns", listOf("isNSFW", "isPublic"))

		val knownEntries: List<Loras_select_column_loras_aggregate_bool_exp_bool_or_arguments_columns>
			get() = listOf(isNSFW, isPublic)

		@Deprecated("Use knownEntries instead")
		fun knownValues(): Array<Loras_select_column_loras_aggregate_bool_exp_bool_or_arguments_columns> = knownEntries.toTypedArray()

		/**
		 * Matches on the exact, case-sensitive rawValue; an unlisted string such as "isPrivate"
		 * returns UNKNOWN__ instead of throwing as valueOf would.
		 */
		fun safeValueOf(rawValue: String): Loras_select_column_loras_aggregate_bool_exp_bool_or_arguments_columns = entries.firstOrNull() { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
