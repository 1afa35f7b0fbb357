/*
 * Serializes a control-mode comparison filter whose nine operators are each optional. toJson
 * checks them in a fixed order from _eq to _nin, and for each one wrapped in Present it writes the
 * key and passes the value through x to a present-wrapped adapter. Operators left absent produce
 * no key at all, so the output carries only what the caller set. toJson writes bare name/value
 * pairs and never opens or closes an object, so the caller must begin the JSON object before the
 * call and end it afterwards.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ALRIREN_CONTROLMODE_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes ALRIREN_CONTROLMODE_TYPE comparison filters into request variables. It only
 * serializes; decoding is rejected.
 */
public object ALRIREN_CONTROLMODE_TYPE_comparison_exp_InputAdapter : Adapter<ALRIREN_CONTROLMODE_TYPE_comparison_exp> {
  /**
   * Fails before touching the reader, so no tokens are consumed when it throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ALRIREN_CONTROLMODE_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ALRIREN_CONTROLMODE_TYPE_comparison_exp,
  ) {
    // Each Present check separates leaving an operator out from sending it. For example, with only
    // _eq and _is_null Present, the writer receives just those two keys, in that order.
    if (`value`._eq is Present) {
      writer.name("_eq")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._eq)
    }
    if (`value`._gt is Present) {
      writer.name("_gt")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._gt)
    }
    if (`value`._gte is Present) {
      writer.name("_gte")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._gte)
    }
    if (`value`._in is Present) {
      writer.name("_in")
      // The list adapter is made nullable before it is present-wrapped, so Present(null) still
      // writes the _in key followed by a JSON null instead of skipping it.
      Adapters.e.list().nullable().present().x(writer, customScalarAdapters,
          `value`._in)
    }
    if (`value`._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.i).x(writer, customScalarAdapters,
          `value`._is_null)
    }
    if (`value`._lt is Present) {
      writer.name("_lt")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._lt)
    }
    if (`value`._lte is Present) {
      writer.name("_lte")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._lte)
    }
    if (`value`._neq is Present) {
      writer.name("_neq")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._neq)
    }
    if (`value`._nin is Present) {
      writer.name("_nin")
      Adapters.e.list().nullable().present().x(writer, customScalarAdapters,
          `value`._nin)
    }
  }
}
