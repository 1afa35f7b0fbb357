/*
 * Orders results by aggregate count, max or min values; each field defaults to Absent, so only the
 * chosen orderings are set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Image_prompts_on_generations_aggregate_order_by(
    val count: Optional<Order_by?> = Absent,
    val max: Optional<Image_prompts_on_generations_max_order_by?> = Absent,
    val min: Optional<Image_prompts_on_generations_min_order_by?> = Absent,
)
