/*
 * Holds an aggregate condition that needs an argument pair and a floating-point comparison
 * predicate; distinct and filter default to Absent, so callers set them only when needed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_loras_aggregate_bool_exp_covar_samp(
    val arguments: User_loras_aggregate_bool_exp_covar_samp_arguments,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<User_loras_bool_exp?> = c0_2,
    val predicate: Float8_comparison_exp,
)
