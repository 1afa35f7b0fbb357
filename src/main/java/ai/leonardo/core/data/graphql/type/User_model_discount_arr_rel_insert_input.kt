package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting array relation
 */
data class User_model_discount_arr_rel_insert_input(
  val `data`: List<User_model_discount_insert_input>,
  val on_conflict: e0_2<User_model_discount_on_conflict?> = c0_2,
)
