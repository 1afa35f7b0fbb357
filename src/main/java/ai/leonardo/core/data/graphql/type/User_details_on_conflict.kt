package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint has to be given; update_columns and where both default to Absent.
 */
data class User_details_on_conflict(
  val constraint: User_details_constraint,
  val update_columns: Optional<*> = Absent,
  val where: Optional<User_details_bool_exp?> = Absent,
)
