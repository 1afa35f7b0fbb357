/*
 * Input value for a count aggregate condition on generation feedback, checked through a required
 * Int comparison.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Leaving arguments Absent omits the column list rather than sending null.
 */
data class Generation_feedback_aggregate_bool_exp_count (val arguments: Optional<List<Generation_feedback_select_column>?> = Absent, val distinct: Optional<Boolean?> = Absent, val filter: Optional<Generation_feedback_bool_exp?> = Absent, val predicate: Int_comparison_exp)
