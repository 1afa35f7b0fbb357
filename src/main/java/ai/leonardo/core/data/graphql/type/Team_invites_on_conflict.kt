package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on_conflict condition type for table "team_invites"
 */
public data class Team_invites_on_conflict(
  public val constraint: Team_invites_constraint,
  public val update_columns: Optional<List<Team_invites_update_column>?> = Absent,
  public val `where`: Optional<Team_invites_bool_exp?> = Absent,
)
