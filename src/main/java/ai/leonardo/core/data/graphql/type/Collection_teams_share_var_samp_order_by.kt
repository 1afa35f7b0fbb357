package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by var_samp() on columns of table "collection_teams_share"
 */
data class Collection_teams_share_var_samp_order_by(
    val collectionId: e0_2<order_by?> = c0_2,
    val id: e0_2<order_by?> = c0_2,
    val teamId: e0_2<order_by?> = c0_2,
)
