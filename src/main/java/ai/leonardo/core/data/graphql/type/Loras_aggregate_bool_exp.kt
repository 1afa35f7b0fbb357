/*
 * Filters rows by aggregates over their loras relation: bool_and, bool_or or count conditions,
 * each omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Loras_aggregate_bool_exp(
  val bool_and: Optional<Loras_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Loras_aggregate_bool_exp_bool_or?> = Absent,
  val count: Optional<Loras_aggregate_bool_exp_count?> = Absent,
)
