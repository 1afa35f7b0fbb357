/*
 * Input value for a bool_or aggregate condition on generation feedback, where the column argument
 * and predicate are required.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent leaves distinct and filter out entirely, which differs from sending an explicit null.
 */
data class Generation_feedback_aggregate_bool_exp_bool_or (val arguments: Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns, val distinct: Optional<Boolean?> = Absent, val filter: Optional<Generation_feedback_bool_exp?> = Absent, val predicate: Boolean_comparison_exp)
