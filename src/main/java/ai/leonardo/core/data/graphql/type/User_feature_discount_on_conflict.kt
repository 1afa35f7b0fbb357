/*
 * Conflict rule that names a required constraint, with optional columns to update and a where
 * filter; both are left out when Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_feature_discount_on_conflict(
  val constraint: User_feature_discount_constraint,
  val update_columns: Optional<List<User_feature_discount_update_column>> = Absent,
  val where: Optional<User_feature_discount_bool_exp?> = Absent,
)
