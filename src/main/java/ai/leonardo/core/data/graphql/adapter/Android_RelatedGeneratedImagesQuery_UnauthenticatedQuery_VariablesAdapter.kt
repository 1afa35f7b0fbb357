/*
 * Writes the variables of Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery in a fixed
 * order: limit when present, then where and isUserAuthenticated, which are always written.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

object Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery_VariablesAdapter {
    fun serializeVariables(
      writer: JsonWriter,
      value: Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
    ) {
      // Only a Present limit produces a key; any other Optional leaves limit out entirely rather
      // than writing null. Adapters.variable lets IntAdapter accept the Optional value.
      if (value.limit is Optional.Present) {
        writer.name("limit")
        Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.limit)
      }

      writer.name("where")
      Adapters.obj(Generated_images_bool_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.where)

      writer.name("isUserAuthenticated")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
    }
}
