/*
 * Holds optional sort directions for id and teamId; a field left at c0_2 is omitted from the
 * input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Teams_metadata_stddev_order_by(val id: e0_2<Order_by?> = c0_2, val teamId:
        e0_2<Order_by?> = c0_2)
