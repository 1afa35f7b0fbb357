/*
 * Writes the variables of Android_RelatedGeneratedImagesQuery in this order: currentUserId, an
 * optional limit, the where filter and isUserAuthenticated. No enclosing braces are written.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Android_RelatedGeneratedImagesQuery_VariablesAdapter {
    fun serializeVariables(
      writer: JsonWriter,
      value: Android_RelatedGeneratedImagesQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
    ) {
      writer.name("currentUserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.currentUserId)

      // limit is the one conditional key. Optional.Present writes it through
      // IntAdapter.present(), while any other Optional leaves it out, so currentUserId,
      // where and isUserAuthenticated are the keys that always appear.
      if (value.limit is Optional.Present) {
        writer.name("limit")
        IntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
      }

      writer.name("where")
      Generated_images_bool_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.where)

      writer.name("isUserAuthenticated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
    }
}
