/*
 * Names the two columns, X and Y, that the aggregate filter in the same package takes as its pair
 * of inputs; both are required.
 */
package ai.leonardo.core.data.graphql.type

data class User_model_discount_aggregate_bool_exp_covar_samp_arguments(
  val X: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_covar_samp_arguments_columns,
  val Y: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_covar_samp_arguments_columns
)
