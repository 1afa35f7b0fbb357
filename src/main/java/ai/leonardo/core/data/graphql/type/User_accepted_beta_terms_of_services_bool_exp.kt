package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as JsonType_comparison_exp

/**
 * Boolean expression to filter rows from the table "user_accepted_beta_terms_of_services".
 */
data class User_accepted_beta_terms_of_services_bool_exp(
    val _and: Optional<List<User_accepted_beta_terms_of_services_bool_exp>?> = Absent,
    val _not: Optional<User_accepted_beta_terms_of_services_bool_exp?> = Absent,
    val _or: Optional<List<User_accepted_beta_terms_of_services_bool_exp>?> = Absent,
    val acceptedAt: Optional<JsonType_comparison_exp?> = Absent,
    val tosHash: Optional<String_comparison_exp?> = Absent,
    val userId: Optional<String_comparison_exp?> = Absent,
)
