/*
 * Writes the image-upload mutation's single input variable as a name/value pair into an object the
 * caller has already opened.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UploadImageMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_UploadImageMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_UploadImageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("uploadImageInput")
    // Serialization of the input object's own fields is delegated to
    // `UploadImageInput_InputAdapter`.
    ApolloAdapters.obj(ai.leonardo.core.data.graphql.type.adapter.UploadImageInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.uploadImageInput)
  }
}
