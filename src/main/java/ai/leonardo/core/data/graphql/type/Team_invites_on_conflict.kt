package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on_conflict condition type for table "team_invites"
 */
public data class Team_invites_on_conflict(
  public val constraint: Team_invites_constraint,
  public val update_columns: e0_2<List<Team_invites_update_column>> = c0_2,
  public val `where`: e0_2<Team_invites_bool_exp?> = c0_2,
)
