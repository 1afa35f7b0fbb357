/*
 * Holds optional sort directions for the max followerId and followingId; fields left Absent are
 * omitted from the sent input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Follows_max_order_by(val followerId: e0_2<order_by?> = c0_2, val followingId: e0_2<order_by?> = c0_2)
