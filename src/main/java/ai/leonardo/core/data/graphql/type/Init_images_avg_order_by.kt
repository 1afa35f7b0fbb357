/*
 * Carries optional sort directions for three averaged columns as a GraphQL input object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Fields default to Absent, so unset columns are omitted rather than sent as null.
 */
data class Init_images_avg_order_by(val image_height: e0_2<Order_by?> = c0_2, val image_width: e0_2<Order_by?> =
    c0_2, val teamId: e0_2<Order_by?> = c0_2)
