/*
 * Input condition that applies bool_and over the columns named by arguments and compares the
 * result with predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * arguments and predicate must be given; distinct and filter stay Absent, and so are omitted,
 * unless set.
 */
data class Generated_image_variation_motion_aggregate_bool_exp_bool_and(
    val arguments: Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_and_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generated_image_variation_motion_bool_exp?> = Absent,
    val predicate: Boolean_comparison_exp
)
