package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting array relation for remote table "user_accepted_beta_terms_of_services"
 */
data class User_accepted_beta_terms_of_services_arr_rel_insert_input(
    val data: List<User_accepted_beta_terms_of_services_insert_input>,
    val on_conflict: Optional<User_accepted_beta_terms_of_services_on_conflict?> = Absent,
)
