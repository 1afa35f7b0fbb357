package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by var_samp() on columns of table "collection"
 */
data class Collection_var_samp_order_by(
    val id: Optional<Order_by?> = Absent,
    val parentCollectionId: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
)
