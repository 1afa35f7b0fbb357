/*
 * Sort directions for ordering by the min of generatedImageId or userId; unset fields stay Absent
 * and are omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_liked_generated_images_min_order_by(
    val generatedImageId: e0_2<Order_by?> = c0_2,
    val userId: e0_2<Order_by?> = c0_2,
)
