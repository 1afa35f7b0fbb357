/*
 * Values for inserting one features row; Absent fields are omitted, and user_feature_discounts
 * inserts related discount rows alongside.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Features_insert_input(
  val id: e0_2<Int> = c0_2,
  val name: e0_2<String> = c0_2,
  val user_feature_discounts: e0_2<User_feature_discount_arr_rel_insert_input?> = c0_2
)
