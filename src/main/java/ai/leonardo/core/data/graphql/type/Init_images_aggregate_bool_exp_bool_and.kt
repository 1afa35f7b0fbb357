package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** bool_and aggregate expression for the table "init_images" */
data class Init_images_aggregate_bool_exp_bool_and(
  val arguments: Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Init_images_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
