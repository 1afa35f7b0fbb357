/*
 * Holds two required columns, X and Y, both taken from the same column enum, with neither allowed
 * to be omitted.
 */
package ai.leonardo.core.data.graphql.type

data class User_model_discount_aggregate_bool_exp_corr_arguments(
  val X: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns,
  val Y: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns
)
