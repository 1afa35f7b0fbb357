package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generation_notes_aggregate_bool_exp_InputAdapter :
    Adapter<Generation_notes_aggregate_bool_exp> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_notes_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_notes_aggregate_bool_exp
  ) {
    // count is the only field; when it is not a Present nothing is written, otherwise it goes through
    // the count input adapter.
    if (value.count is Present) {
      writer.name("count")
      Generation_notes_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
  }
}
