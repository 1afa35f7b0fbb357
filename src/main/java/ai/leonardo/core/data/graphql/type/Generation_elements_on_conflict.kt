/*
 * Pairs a required constraint with an optional update_columns list and an optional where filter.
 * Both optional fields default to Absent, so they are omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_elements_on_conflict(
  val constraint: Generation_elements_constraint,
  val update_columns: e0_2<List<Generation_elements_update_column>> = c0_2,
  val where: e0_2<Generation_elements_bool_exp?> = c0_2
)
