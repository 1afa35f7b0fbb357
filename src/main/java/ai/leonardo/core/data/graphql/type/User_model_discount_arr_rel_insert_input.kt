package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting array relation
 */
data class User_model_discount_arr_rel_insert_input(
  val `data`: List<User_model_discount_insert_input>,
  val on_conflict: e0_2<User_model_discount_on_conflict?> = c0_2,
)
