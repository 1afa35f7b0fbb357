/*
 * Writes the variables of Android_RelatedGeneratedImagesQuery in this order: currentUserId, an
 * optional limit, the where filter and isUserAuthenticated. No enclosing braces are written.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter

object Android_RelatedGeneratedImagesQuery_VariablesAdapter {
    fun serializeVariables(
      writer: JsonWriter,
      value: Android_RelatedGeneratedImagesQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
    ) {
      writer.name("currentUserId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currentUserId)

      // limit is the one conditional key. Optional.Present writes it through
      // Adapters.present(IntAdapter), while any other Optional leaves it out, so currentUserId,
      // where and isUserAuthenticated are the keys that always appear.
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
