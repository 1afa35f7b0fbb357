/*
 * Turns a GENERATION_SOURCE_TYPE_comparison_exp into request JSON, with one key for each operator
 * whose Optional is Present, and throws if asked to parse one. Absent and Present(null) are kept
 * apart, so a filter that sets only _eq = Present(v) produces a single "_eq" key and leaves the
 * other eight operators out of the object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GENERATION_SOURCE_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object GENERATION_SOURCE_TYPE_comparison_exp_InputAdapter :
  Adapter<GENERATION_SOURCE_TYPE_comparison_exp> {
  /**
   * Because this throws instead of parsing, the adapter must only be used where the value is
   * written, such as request variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GENERATION_SOURCE_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GENERATION_SOURCE_TYPE_comparison_exp
  ) {
    if (value._eq is Present) {
      writer.name("_eq")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.name("_gt")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.name("_gte")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.name("_in")
      Adapters.a.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    // _is_null is the only operator in this adapter that goes through NullableBooleanAdapter
    // rather than Adapters.f or the list chain.
    if (value._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.name("_lt")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.name("_lte")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.name("_neq")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value._neq)
    }
    // _nin is written last, after _neq. The enclosing object is ended by the caller, not here.
    if (value._nin is Present) {
      writer.name("_nin")
      Adapters.a.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
