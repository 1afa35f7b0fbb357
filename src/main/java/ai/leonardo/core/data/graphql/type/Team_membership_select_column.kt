/*
 * Enum of team membership column names, each mapped to its raw GraphQL string, with UNKNOWN__ as
 * the fallback for unrecognized values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Team_membership_select_column constructor(val rawValue: String) {
	addedByUser("addedByUser"),
	createdAt("createdAt"),
	id("id"),
	modifiedAt("modifiedAt"),
	role("role"),
	teamId("teamId"),
	userEmail("userEmail"),
	userId("userId"),
	UNKNOWN__("UNKNOWN__");
	
	companion object {
		init {
			listOf("addedByUser", "createdAt", "id", "modifiedAt", "role", "teamId", "userEmail", "userId")
		}
		
		/**
		 * Registers the GraphQL enum name with its eight known values; UNKNOWN__ is not among
		 * them.
		 */
		val type: EnumType = EnumType("team_membership_select_column", listOf("addedByUser", "createdAt", "id", "modifiedAt", "role", "teamId", "userEmail", "userId"))
		
		/**
		 * Builds a new list on each access and leaves out UNKNOWN__.
		 */
		val knownEntries: List<Team_membership_select_column>
			get() = listOf(
				addedByUser,
				createdAt,
				id,
				modifiedAt,
				role,
				teamId,
				userEmail,
				userId
			)
		
		@Deprecated("Use knownEntries instead")
		fun knownValues(): Array<Team_membership_select_column> = knownEntries.toTypedArray()
		
		/**
		 * Scans every entry by rawValue, e.g. "teamId" returns teamId, while "email" matches
		 * nothing and yields UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String): Team_membership_select_column =
			Team_membership_select_column.entries.find { it.rawValue == rawValue }
					?: UNKNOWN__
	}
}
