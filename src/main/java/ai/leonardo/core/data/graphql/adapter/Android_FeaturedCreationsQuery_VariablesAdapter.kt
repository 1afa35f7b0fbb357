/*
 * Writes the authenticated featured-creations query's variables to the writer, in a fixed order.
 * "currentUserId" comes first, then "limit" if present, then "where", then "orderBy" if present,
 * then "isUserAuthenticated". The optional pair is skipped completely unless its value is a Present,
 * and the rest are always written.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_order_by_InputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the GraphQL variables.
 */
public object Android_FeaturedCreationsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: bo.g_2,
    `value`: Android_FeaturedCreationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    isOptimistic: Boolean,
  ) {
    // Written before any other variable, with the same adapter the response adapters use for
    // string fields.
    writer.name("currentUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentUserId)

    // A limit that is not a Present produces no output at all: no name and no value.
    if (value.limit is Present) {
        writer.name("limit")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    writer.name("where")
    Generated_images_bool_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.where)

    // orderBy wraps the order-by input adapter in several layers; each element of the list goes
    // through that input adapter.
    if (value.orderBy is Present) {
        writer.name("orderBy")
        Generated_images_order_by_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
    }

    writer.name("isUserAuthenticated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
