/*
 * Writes the user-generated-images query's variables: "currentUserId", then "limit" only when it
 * is a Present, then "where" and "isUserAuthenticated". This query sends no "orderBy".
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the GraphQL variables.
 */
public object Android_FetchUserGeneratedImagesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: bo.g_2,
    `value`: Android_FetchUserGeneratedImagesQuery,
    customScalarAdapters: CustomScalarAdapters,
    isOptimistic: Boolean,
  ) {
    writer.name("currentUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentUserId)

    // Any other kind of limit value leaves the variable out entirely.
    if (value.limit is Present) {
        writer.name("limit")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    writer.name("where")
    // "where" is always written, through the boolean-expression input adapter.
    Generated_images_bool_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.where)

    writer.name("isUserAuthenticated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
