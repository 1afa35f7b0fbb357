package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike the count form, arguments and predicate are both required here.
 */
data class User_loras_aggregate_bool_exp_covar_samp(
    val arguments: User_loras_aggregate_bool_exp_covar_samp_arguments,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<User_loras_bool_exp?> = Absent,
    val predicate: Float8_comparison_exp,
)
