/*
 * Wraps one untyped count value that stays Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_liked_generated_images_aggregate_bool_exp(
    val count: Optional<User_liked_generated_images_aggregate_bool_exp_count?> = Absent,
)
