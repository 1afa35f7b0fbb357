/*
 * Writes the var_pop-ordering input for uploaded media moderation as JSON fields. Only
 * checkedFrameCount and id are supported, and each is written when Present, using
 * Order_by_ResponseAdapter with the present and nullable wrappers. Nothing is written for Absent
 * fields, and the enclosing object must be opened by the caller. Decoding throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Uploaded_media_moderation_var_pop_order_by_InputAdapter :
    Adapter<Uploaded_media_moderation_var_pop_order_by> {
  /**
   * This type is request-only, so reading it from JSON is an error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_var_pop_order_by = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Uploaded_media_moderation_var_pop_order_by) {
    // Absent skips the key. Present writes it even when the wrapped sort value is null.
    if (value.checkedFrameCount is Present) {
      writer.name("checkedFrameCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.checkedFrameCount)
    }
    // id always follows checkedFrameCount in the output when both are set.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
