/*
 * Turns a resize-mode comparison filter into JSON name/value pairs for a request and keeps
 * operators the caller left absent out of the output. The nine operators are checked in a fixed
 * order from _eq to _nin. Each Present one gets its key and then its value through a
 * present-wrapped adapter. An all-absent filter writes nothing, which leaves whatever object the
 * caller opened empty.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ALRIREN_RESIZEMODE_TYPE_comparison_exp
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
 * Writes ALRIREN_RESIZEMODE_TYPE comparison filters for requests. It is input-only.
 */
public object ALRIREN_RESIZEMODE_TYPE_comparison_exp_InputAdapter : Adapter<ALRIREN_RESIZEMODE_TYPE_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ALRIREN_RESIZEMODE_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes keys only inside an object the caller has already begun, because it never calls
   * beginObject or endObject itself.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ALRIREN_RESIZEMODE_TYPE_comparison_exp,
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
    if (`value`._in is Present) {
      writer.name("_in")
      Adapters.e.list().nullable().present().x(writer, customScalarAdapters,
          `value`._in)
    }
    // _is_null is serialized with Adapters.i, while the comparison operands _eq, _gt and the
    // others use Adapters.j.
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
    // _nin mirrors _in: the list is wrapped as nullable, so a Present null value sends an explicit
    // null under the key.
    if (`value`._nin is Present) {
      writer.name("_nin")
      Adapters.e.list().nullable().present().x(writer, customScalarAdapters,
          `value`._nin)
    }
  }
}
