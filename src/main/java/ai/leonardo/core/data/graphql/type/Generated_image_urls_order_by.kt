package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Fields default to Absent, so callers name only those they use.
 */
data class Generated_image_urls_order_by
constructor(
    val asset: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val thumbnail: Optional<Order_by?> = Absent
)
