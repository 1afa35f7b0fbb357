/*
 * Ordering input for aggregate results, where count, max and min each default to Absent, so an
 * unset field is left out instead of sent as null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class User_favourite_custom_models_aggregate_order_by(
    val count: Optional<order_by?> = Absent,
    val max: Optional<User_favourite_custom_models_max_order_by?> = Absent,
    val min: Optional<User_favourite_custom_models_min_order_by?> = Absent
)
