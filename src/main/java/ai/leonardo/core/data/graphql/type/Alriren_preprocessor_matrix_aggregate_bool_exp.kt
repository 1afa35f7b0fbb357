/*
 * Input filter on alriren_preprocessor_matrix aggregates with optional bool_and, bool_or and count
 * parts; Absent fields are left out of the request, unlike Optional.Present(null).
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Alriren_preprocessor_matrix_aggregate_bool_exp(
    val bool_and: Optional<Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and?>
        = Absent,
    val bool_or: Optional<Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or?> =
        Absent,
    val count: Optional<Alriren_preprocessor_matrix_aggregate_bool_exp_count?> = Absent
)
