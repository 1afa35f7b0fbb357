/*
 * Serializes the array-relationship insert wrapper for generation elements: the data field, which
 * is always written, plus an optional on_conflict clause. data goes through
 * Generation_elements_insert_input_InputAdapter, so the per-field rules for inserted elements live
 * there.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_elements_arr_rel_insert_input_InputAdapter :
    Adapter<Generation_elements_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_arr_rel_insert_input {
    // Any fromJson call throws IllegalStateException; this type is only ever written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_arr_rel_insert_input,
  ) {
    // data is written on every call with no Present check, through r instead of the x used for the
    // Optional fields.
    writer.d0("data")
    ApolloAdapters.a(ApolloAdapters.c(Generation_elements_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)
    // on_conflict is written only when Present; if it is Absent the key is left out, and the JSON
    // holds data alone.
    if (value.on_conflict is Present) {
      writer.d0("on_conflict")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
