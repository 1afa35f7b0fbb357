package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each field defaults to Absent, so only the columns being set are passed.
 */
data class Features_insert_input(
  val id: Optional<Int> = Absent,
  val name: Optional<String> = Absent,
  val user_feature_discounts: Optional<User_feature_discount_arr_rel_insert_input?> = Absent
)
