/*
 * Serializes a filter over a single comparable value into request JSON, with the same
 * nine-operator layout as the other comparison inputs in this package. Each operator is tested for
 * Present in a fixed order. Absent operators leave no trace, and present ones emit their key
 * followed by the value. Scalar operands share one adapter, list operands use another, and
 * _is_null uses a third. fromJson throws, so this object only serves the request side.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ALRIREN_TYPE_comparison_exp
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
 * Writes ALRIREN_TYPE comparison filters for requests. Unlike the sibling *_TYPE adapters, its
 * operands go through Adapters.f, and _in/_nin go through Strings.stringFilter(Adapters.a).
 */
public object ALRIREN_TYPE_comparison_exp_InputAdapter : Adapter<ALRIREN_TYPE_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ALRIREN_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Relies on the caller having opened a JSON object. For example, a filter with _gt and _lt
   * Present yields the pairs _gt then _lt, whatever order they were set in.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ALRIREN_TYPE_comparison_exp,
  ) {
    if (`value`._eq is Present) {
      writer.name("_eq")
      Adapters.present(Adapters.f).x(writer, customScalarAdapters, `value`._eq)
    }
    if (`value`._gt is Present) {
      writer.name("_gt")
      Adapters.present(Adapters.f).x(writer, customScalarAdapters, `value`._gt)
    }
    if (`value`._gte is Present) {
      writer.name("_gte")
      Adapters.present(Adapters.f).x(writer, customScalarAdapters, `value`._gte)
    }
    if (`value`._in is Present) {
      writer.name("_in")
      // The order of the chained calls matters: list() handles each element, nullable() admits a
      // null list, and present() takes the value out of the Optional. As a result, Present(null)
      // writes an explicit null.
      Adapters.a.list().nullable().present().x(writer, customScalarAdapters,
          `value`._in)
    }
    if (`value`._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.i).x(writer, customScalarAdapters,
          `value`._is_null)
    }
    if (`value`._lt is Present) {
      writer.name("_lt")
      Adapters.present(Adapters.f).x(writer, customScalarAdapters, `value`._lt)
    }
    if (`value`._lte is Present) {
      writer.name("_lte")
      Adapters.present(Adapters.f).x(writer, customScalarAdapters, `value`._lte)
    }
    if (`value`._neq is Present) {
      writer.name("_neq")
      Adapters.present(Adapters.f).x(writer, customScalarAdapters, `value`._neq)
    }
    if (`value`._nin is Present) {
      writer.name("_nin")
      Adapters.a.list().nullable().present().x(writer, customScalarAdapters,
          `value`._nin)
    }
  }
}
