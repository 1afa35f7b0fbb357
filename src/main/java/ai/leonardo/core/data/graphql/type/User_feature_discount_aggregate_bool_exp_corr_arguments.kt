/*
 * Pairs the two columns, X and Y, that serve as the arguments of the corr aggregate condition.
 */
package ai.leonardo.core.data.graphql.type

data class User_feature_discount_aggregate_bool_exp_corr_arguments(
  val X: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns,
  val Y: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns,
)
