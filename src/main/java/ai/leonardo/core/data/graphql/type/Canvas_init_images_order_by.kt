/*
 * Sort specification for canvas init image queries: each field picks an order for one column, or
 * for a related aggregate or user record.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by
import ai.leonardo.core.data.graphql.type.Generations_aggregate_order_by as ScopingFunctionArg
import ai.leonardo.core.data.graphql.type.Users_order_by as users_order_by

/**
 * All fields default to Optional.Absent, so Apollo omits them; Optional.Present(null) differs and
 * sends an explicit null.
 */
data class Canvas_init_images_order_by(val canvas_temp_images_aggregate : Optional<Canvas_temp_images_aggregate_order_by?> = Optional.Absent, val createdAt : Optional<order_by?> = Optional.Absent, val generations_aggregate : Optional<ScopingFunctionArg?> = Optional.Absent, val id : Optional<order_by?> = Optional.Absent, val updatedAt : Optional<order_by?> = Optional.Absent, val url : Optional<order_by?> = Optional.Absent, val user : Optional<users_order_by?> = Optional.Absent, val userId : Optional<order_by?> = Optional.Absent) {
}
