/*
 * Holds an on-conflict clause for user_details: a required constraint plus optional update columns
 * and a where filter, both Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_details_on_conflict(
  val constraint: User_details_constraint,
  val update_columns: e0_2<List<User_details_update_column>> = c0_2,
  val where: e0_2<User_details_bool_exp?> = c0_2,
)
