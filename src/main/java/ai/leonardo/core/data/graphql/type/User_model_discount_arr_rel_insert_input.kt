package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting array relation
 */
data class User_model_discount_arr_rel_insert_input(
  val `data`: List<User_model_discount_insert_input>,
  val on_conflict: Optional<User_model_discount_on_conflict?> = Absent,
)
