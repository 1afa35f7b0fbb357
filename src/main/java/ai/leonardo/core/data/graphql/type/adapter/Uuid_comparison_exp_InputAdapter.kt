/*
 * Writes a Uuid_comparison_exp filter as JSON object fields for a request, and refuses to read
 * one, since fromJson throws IllegalStateException. toJson checks the nine operators in ASCII key
 * order and writes a key and value only for those that are Present. The six comparison operators
 * go through Adapters.present over Adapters.f, and _is_null goes through Adapters.i. Nothing is
 * stored in the object between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp

import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Uuid_comparison_exp_InputAdapter : Adapter<Uuid_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uuid_comparison_exp = throw IllegalStateException("Input type used in output position")

  /**
   * No beginObject or endObject is called here, so the caller owns the enclosing object. Example:
   * a value with only _eq and _is_null Present yields exactly two keys, _eq then _is_null. A fully
   * Absent value writes nothing.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uuid_comparison_exp,
  ) {
    // Each scalar operator passes its whole Optional, not the unwrapped value, to the chain built
    // from Adapters.present.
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
    // _in and _nin are written through OptionalInputAdapters.list over Adapters.a instead of the
    // Adapters.present wrapper the scalar operators use.
    if (value._in is Present) {
      writer.name("_in")
      OptionalInputAdapters.list(Adapters.a).toJson(writer, customScalarAdapters,
          value._in)
    }
    // _is_null is the only operator written through Adapters.i. The other scalar operators use
    // Adapters.f, so this line is the one to change if _is_null's encoding must differ.
    if (value._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value._is_null)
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
    // _nin repeats the _in branch exactly apart from the key, so keep the two in step whenever
    // either branch changes.
    if (value._nin is Present) {
      writer.name("_nin")
      OptionalInputAdapters.list(Adapters.a).toJson(writer, customScalarAdapters,
          value._nin)
    }
  }
}
