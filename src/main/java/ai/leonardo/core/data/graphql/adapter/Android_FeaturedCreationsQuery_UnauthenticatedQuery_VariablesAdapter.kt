/*
 * Writes the unauthenticated featured-creations query's variables one by one to the writer.
 * "where" and "isUserAuthenticated" are always written. "limit" and "orderBy" are written only
 * when the value is a d0_2. Unlike the authenticated variant below, no "currentUserId" is sent.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_order_by_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the GraphQL variables.
 */
public object Android_FeaturedCreationsQuery_UnauthenticatedQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_FeaturedCreationsQuery_UnauthenticatedQuery,
    customScalarAdapters: m_2,
    isOptimistic: Boolean,
  ) {
    // When limit is not a d0_2, neither the name nor the value is written, so the variable is left
    // out of the output entirely.
    if (value.limit is d0_2) {
        writer.d0("limit")
        c_2.e(c_2.h).toJson(writer, customScalarAdapters, value.limit)
    }

    writer.d0("where")
    c_2.c(Generated_images_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.where)

    // Same rule as limit: an orderBy that is not a d0_2 is left out of the output.
    if (value.orderBy is d0_2) {
        writer.d0("orderBy")
        c_2.e(c_2.b(c_2.a(c_2.c(Generated_images_order_by_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.orderBy)
    }

    writer.d0("isUserAuthenticated")
    c_2.d.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
