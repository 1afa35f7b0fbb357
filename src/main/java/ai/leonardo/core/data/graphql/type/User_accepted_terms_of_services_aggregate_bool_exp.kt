/*
 * Wraps an optional count condition that filters rows by an aggregate count.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_accepted_terms_of_services_aggregate_bool_exp(
  val count: Optional<User_accepted_terms_of_services_aggregate_bool_exp_count?> = Absent,
)
