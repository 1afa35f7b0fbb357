package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * _and, _or and _not take nested expressions of this same type, so conditions nest to any depth;
 * list elements may be null.
 */
data class User_accepted_terms_of_services_bool_exp(
  val _and: Optional<List<User_accepted_terms_of_services_bool_exp>?> = Absent,
  val _not: Optional<User_accepted_terms_of_services_bool_exp?> = Absent,
  val _or: Optional<List<User_accepted_terms_of_services_bool_exp>?> = Absent,
  val acceptedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val tosHash: Optional<Bpchar_comparison_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
)
