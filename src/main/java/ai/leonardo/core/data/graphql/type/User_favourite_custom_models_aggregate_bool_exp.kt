/*
 * Wraps one optional count condition for filtering on an aggregate of user favourite custom
 * models; it stays Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_favourite_custom_models_aggregate_bool_exp(
  val count: Optional<User_favourite_custom_models_aggregate_bool_exp_count?> = Absent,
)
