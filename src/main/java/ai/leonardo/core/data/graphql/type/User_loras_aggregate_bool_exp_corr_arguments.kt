/*
 * Names two columns, X and Y, from the same corr column type; both are required.
 */
package ai.leonardo.core.data.graphql.type

data class User_loras_aggregate_bool_exp_corr_arguments(
  val X: User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns,
  val Y: User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns,
)
