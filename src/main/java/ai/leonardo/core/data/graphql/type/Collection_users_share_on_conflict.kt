package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * constraint has no default and must be given; the other fields default to Absent.
 */
data class Collection_users_share_on_conflict(
  val constraint: Collection_users_share_constraint,
  val update_columns: Optional<List<Collection_users_share_update_column>> = Absent,
  val where: Optional<Collection_users_share_bool_exp?> = Absent,
)
