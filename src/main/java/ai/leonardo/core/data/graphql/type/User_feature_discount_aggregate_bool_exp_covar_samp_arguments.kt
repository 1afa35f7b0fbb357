/*
 * Names the X and Y columns fed to covar_samp; neither has a default, so both must be supplied.
 */
package ai.leonardo.core.data.graphql.type

data class User_feature_discount_aggregate_bool_exp_covar_samp_arguments(
  val X: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns,
  val Y: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns,
)
