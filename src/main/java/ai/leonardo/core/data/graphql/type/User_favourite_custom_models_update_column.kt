/*
 * Enum of columns an on-conflict insert may update, each holding its schema name as rawValue;
 * UNKNOWN__ receives unrecognised names.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_favourite_custom_models_update_column (val rawValue: String) {
	customModelId("customModelId"),
	userId("userId"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType("user_favourite_custom_models_update_column", listOf("customModelId", "userId"))

		/**
		 * Rebuilt on each access and excludes UNKNOWN__, unlike entries.
		 */
		val knownEntries: List<User_favourite_custom_models_update_column>
			get() = listOf(customModelId, userId)

		@Deprecated("Use knownEntries instead")
		fun knownValues(): Array<User_favourite_custom_models_update_column> = knownEntries.toTypedArray()

		// Falls back to UNKNOWN__ for raw values that match no entry
		fun safeValueOf(rawValue: String): User_favourite_custom_models_update_column {
			// Comparison is case-sensitive.
			return User_favourite_custom_models_update_column.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
		}
	}
}
