/*
 * Writes the count condition of a moderation aggregate filter as JSON object fields, and throws if
 * asked to read one. arguments, distinct and filter are optional and appear only when Present.
 * predicate is always written last, so every serialized count carries a predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Uploaded_media_moderation_aggregate_bool_exp_count_InputAdapter :
    Adapter<Uploaded_media_moderation_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_moderation_aggregate_bool_exp_count,
  ) {
    // arguments is an array of column enum values, each passed to
    // Uploaded_media_moderation_select_column_ResponseAdapter. Present(null) writes null rather
    // than an empty array.
    if (value.arguments is Present) {
      writer.name("arguments")
      Uploaded_media_moderation_select_column_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Uploaded_media_moderation_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Optional or nullable layer, so it is written unconditionally as a nested
    // Int comparison object, and a caller cannot leave it out.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj()
          .toJson(writer, customScalarAdapters, value.predicate)
  }
}
