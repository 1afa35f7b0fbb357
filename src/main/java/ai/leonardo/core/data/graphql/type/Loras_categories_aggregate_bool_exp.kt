/*
 * Filters by a count of categories; an Absent count sends no condition.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Loras_categories_aggregate_bool_exp(
    val count: Optional<Loras_categories_aggregate_bool_exp_count?> = Absent
)
