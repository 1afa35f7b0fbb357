/*
 * Input object pairing a required constraint with optional update columns and an optional where
 * filter, both omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Team_membership_on_conflict(
	val constraint: Team_membership_constraint,
	val update_columns: Optional<List<Team_membership_update_column>> = Optional.Absent,
	val where: Optional<Team_membership_bool_exp?> = Optional.Absent
)
