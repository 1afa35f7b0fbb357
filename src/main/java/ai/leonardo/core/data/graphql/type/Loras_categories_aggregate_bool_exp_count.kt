/*
 * Describes the count condition: predicate is required, while arguments, distinct and filter are
 * optional and omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Loras_categories_aggregate_bool_exp_count(
    val arguments: Optional<List<Loras_categories_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Loras_categories_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
