/*
 * Holds optional aggregate filters for team model overrides, namely bool_and, bool_or and count;
 * each defaults to Absent, so unset filters are left out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Team_model_overrides_aggregate_bool_exp(
  val bool_and: Optional<Team_model_overrides_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Team_model_overrides_aggregate_bool_exp_bool_or?> = Absent,
  val count: Optional<Team_model_overrides_aggregate_bool_exp_count?> = Absent
)
