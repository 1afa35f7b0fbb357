/*
 * Builds a recursive filter over accepted-terms rows, where _and and _or take lists of nested
 * filters, _not wraps a single one, and the other fields compare acceptedAt, tosHash and userId.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

data class User_accepted_terms_of_services_bool_exp(
  val _and: Optional<List<User_accepted_terms_of_services_bool_exp>?> = Absent,
  val _not: Optional<User_accepted_terms_of_services_bool_exp?> = Absent,
  val _or: Optional<List<User_accepted_terms_of_services_bool_exp>?> = Absent,
  val acceptedAt: Optional<timestamptz_comparison_exp?> = Absent,
  val tosHash: Optional<Bpchar_comparison_exp?> = Absent,
  val userId: Optional<uuid_comparison_exp?> = Absent,
)
