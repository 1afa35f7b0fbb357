package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on_conflict condition for table "collection_teams_share"
 */
data class Collection_teams_share_on_conflict(
  val constraint: Collection_teams_share_constraint,
  val update_columns: Optional<List<Collection_teams_share_update_column>> = Absent,
  val where: Optional<Collection_teams_share_bool_exp?> = Absent
)
