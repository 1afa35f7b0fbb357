/*
 * Encodes a context-image-type comparison filter as JSON pairs for a request and never reads one
 * back. The operators are written in a fixed sequence and only when Present. Scalar operands, list
 * operands and the _is_null flag each pass through their own adapter. toJson must run inside an
 * object the caller has opened, since it writes keys without braces.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.CONTEXT_IMAGE_TYPE_comparison_exp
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

public object CONTEXT_IMAGE_TYPE_comparison_exp_InputAdapter : Adapter<CONTEXT_IMAGE_TYPE_comparison_exp> {
  /**
   * Any attempt to decode this input type from a response throws IllegalStateException
   * immediately.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CONTEXT_IMAGE_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CONTEXT_IMAGE_TYPE_comparison_exp,
  ) {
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
    // With _in set to Present(listOf(a, b)), the writer gets the key _in and then a two-element
    // array. With Present(null), it gets the key and a JSON null.
    if (`value`._in is Present) {
      writer.name("_in")
      Adapters.e.list().nullable().present().x(writer, customScalarAdapters,
          `value`._in)
    }
    // _is_null has its own Present check, independent of the other operators, so it can be
    // combined with them in one filter.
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
