/*
 * Count condition for an aggregate filter: predicate is required, while arguments, distinct and
 * filter stay Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

data class Canvas_temp_images_aggregate_bool_exp_count(val arguments : Optional<List<Canvas_temp_images_select_column>?> = Optional.Absent, val distinct : Optional<Boolean?> = Optional.Absent, val filter : Optional<Canvas_temp_images_bool_exp?> = Optional.Absent, val predicate : Int_comparison_exp) {
}
