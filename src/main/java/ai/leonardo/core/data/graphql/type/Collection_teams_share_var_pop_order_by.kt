package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by var_pop() on columns of table "collection_teams_share"
 */
data class Collection_teams_share_var_pop_order_by(
    val collectionId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
)
