package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All three fields default to Absent, so an empty constructor call is valid.
 */
data class Api_keys_aggregate_bool_exp(
  val bool_and: Optional<Api_keys_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Api_keys_aggregate_bool_exp_bool_or?> = Absent,
  val count: Optional<Api_keys_aggregate_bool_exp_count?> = Absent,
)
