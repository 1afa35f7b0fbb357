/*
 * Groups count, max and min as untyped Optionals, each Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_liked_generated_images_aggregate_order_by(
    val count: Optional<Order_by?> = Absent,
    val max: Optional<User_liked_generated_images_max_order_by?> = Absent,
    val min: Optional<User_liked_generated_images_min_order_by?> = Absent,
)
