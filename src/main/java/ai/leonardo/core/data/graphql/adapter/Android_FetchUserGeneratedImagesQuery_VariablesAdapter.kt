/*
 * Writes the user-generated-images query's variables: "currentUserId", then "limit" only when it
 * is a d0_2, then "where" and "isUserAuthenticated". This query sends no "orderBy".
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the GraphQL variables.
 */
public object Android_FetchUserGeneratedImagesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_FetchUserGeneratedImagesQuery,
    customScalarAdapters: m_2,
    isOptimistic: Boolean,
  ) {
    writer.d0("currentUserId")
    c_2.a.toJson(writer, customScalarAdapters, value.currentUserId)

    // Any other kind of limit value leaves the variable out entirely.
    if (value.limit is d0_2) {
        writer.d0("limit")
        c_2.e(c_2.h).toJson(writer, customScalarAdapters, value.limit)
    }

    writer.d0("where")
    // "where" is always written, through the boolean-expression input adapter.
    c_2.c(Generated_images_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.where)

    writer.d0("isUserAuthenticated")
    c_2.d.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
