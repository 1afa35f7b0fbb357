/*
 * Holds a count-based filter over team model override aggregates, compared through an
 * Int_comparison_exp predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only predicate must be given; arguments, distinct and filter default to c0_2, the imported
 * Optional.Absent.
 */
data class Team_model_overrides_aggregate_bool_exp_count(
  val arguments: e0_2<List<Team_model_overrides_select_column>?> = c0_2,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Team_model_overrides_bool_exp?> = c0_2,
  val predicate: Int_comparison_exp
)
