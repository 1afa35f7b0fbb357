/*
 * Picks an ordering for each of three columns; any column left Absent is omitted from the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Collection_teams_share_avg_order_by(
    public val collectionId: Optional<Order_by?> = Absent,
    public val id: Optional<Order_by?> = Absent,
    public val teamId: Optional<Order_by?> = Absent,
)
