/*
 * Writes the authenticated featured-creations query's variables to the writer, in a fixed order.
 * "currentUserId" comes first, then "limit" if present, then "where", then "orderBy" if present,
 * then "isUserAuthenticated". The optional pair is skipped completely unless its value is a d0_2,
 * and the rest are always written.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_order_by_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the GraphQL variables.
 */
public object Android_FeaturedCreationsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_FeaturedCreationsQuery,
    customScalarAdapters: m_2,
    isOptimistic: Boolean,
  ) {
    // Written before any other variable, with the same adapter the response adapters use for
    // string fields.
    writer.d0("currentUserId")
    c_2.a.toJson(writer, customScalarAdapters, value.currentUserId)

    // A limit that is not a d0_2 produces no output at all: no name and no value.
    if (value.limit is d0_2) {
        writer.d0("limit")
        c_2.e(c_2.h).toJson(writer, customScalarAdapters, value.limit)
    }

    writer.d0("where")
    c_2.c(Generated_images_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.where)

    // orderBy wraps the order-by input adapter in several layers; each element of the list goes
    // through that input adapter.
    if (value.orderBy is d0_2) {
        writer.d0("orderBy")
        c_2.e(c_2.b(c_2.a(c_2.c(Generated_images_order_by_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.orderBy)
    }

    writer.d0("isUserAuthenticated")
    c_2.d.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
