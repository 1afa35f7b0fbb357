package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Order-by input for var_pop over collectionId and id; each defaults to c0_2.
 */
data class Collection_image_var_pop_order_by(
    val collectionId: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
)
