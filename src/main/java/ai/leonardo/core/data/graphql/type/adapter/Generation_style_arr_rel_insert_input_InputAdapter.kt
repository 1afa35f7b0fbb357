/*
 * Serializes a Generation_style_arr_rel_insert_input for a request; parsing one throws
 * IllegalStateException. data is always emitted through Generation_style_insert_input_InputAdapter
 * wrapped by Adapters.c and Adapters.a. on_conflict follows only when it is Optional.Present, and
 * it goes through Generation_style_on_conflict_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

object Generation_style_arr_rel_insert_input_InputAdapter :
    Adapter<Generation_style_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_style_arr_rel_insert_input =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generation_style_arr_rel_insert_input) {
    // data has no Present check, so every value serialized here carries a data key, while an
    // Absent on_conflict leaves no key.
    writer.d0("data")
    Adapters.a(Adapters.c(Generation_style_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_on_conflict_InputAdapter, false))).x(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
