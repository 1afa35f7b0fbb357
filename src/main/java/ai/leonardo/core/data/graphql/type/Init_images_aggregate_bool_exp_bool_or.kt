/*
 * Describes a bool_or aggregate condition on init images: selected columns plus the boolean
 * comparison the result must meet.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only arguments and predicate are required; distinct and filter default to c0_2.
 */
data class Init_images_aggregate_bool_exp_bool_or(
  val arguments: Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Init_images_bool_exp?> = c0_2,
  val predicate: Boolean_comparison_exp,
)
