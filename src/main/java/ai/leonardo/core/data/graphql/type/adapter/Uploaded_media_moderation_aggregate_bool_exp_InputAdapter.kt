/*
 * Writes the aggregate filter for the moderation relation of uploaded media as JSON object fields;
 * it holds a single optional count condition, and reading throws because the type is input-only.
 * When count is Absent, nothing is written, which leaves an empty object once the caller wraps it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Uploaded_media_moderation_aggregate_bool_exp_InputAdapter :
    Adapter<Uploaded_media_moderation_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_moderation_aggregate_bool_exp,
  ) {
    // count is nested as its own object through the count adapter, or written as null when it is
    // Present(null).
    if (value.count is Present) {
      writer.name("count")
      Uploaded_media_moderation_aggregate_bool_exp_count_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.count)
    }
  }
}
