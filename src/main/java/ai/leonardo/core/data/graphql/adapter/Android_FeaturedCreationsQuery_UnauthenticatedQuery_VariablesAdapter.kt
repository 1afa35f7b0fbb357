/*
 * Writes the unauthenticated featured-creations query's variables one by one to the writer.
 * "where" and "isUserAuthenticated" are always written. "limit" and "orderBy" are written only
 * when the value is a Present. Unlike the authenticated variant below, no "currentUserId" is sent.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_order_by_InputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the GraphQL variables.
 */
public object Android_FeaturedCreationsQuery_UnauthenticatedQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: bo.g_2,
    `value`: Android_FeaturedCreationsQuery_UnauthenticatedQuery,
    customScalarAdapters: CustomScalarAdapters,
    isOptimistic: Boolean,
  ) {
    // When limit is not a Present, neither the name nor the value is written, so the variable is left
    // out of the output entirely.
    if (value.limit is Present) {
        writer.name("limit")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    writer.name("where")
    Generated_images_bool_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.where)

    // Same rule as limit: an orderBy that is not a Present is left out of the output.
    if (value.orderBy is Present) {
        writer.name("orderBy")
        Generated_images_order_by_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
    }

    writer.name("isUserAuthenticated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
