/*
 * Writes a Generation_alriren_arr_rel_insert_input value as request JSON and rejects any attempt
 * to read one. toJson always sends data, then sends on_conflict only when it is Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_arr_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

object Generation_alriren_arr_rel_insert_input_InputAdapter :
      Adapter<Generation_alriren_arr_rel_insert_input> {
  /**
   * Throws IllegalStateException on every call, because this type is handled only in the input
   * direction.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_arr_rel_insert_input =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_arr_rel_insert_input,
  ) {
    // data is written with no Present check. It goes to
    // Generation_alriren_insert_input_InputAdapter through a different wrapper chain ending in r,
    // not x like the optional fields.
    writer.d0("data")
    Adapters.a(Adapters.c(Generation_alriren_insert_input_InputAdapter,
        false)).r(writer, customScalarAdapters, value.data)
    // An Absent on_conflict makes no writer calls at all.
    if (value.on_conflict is Present<*>) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
