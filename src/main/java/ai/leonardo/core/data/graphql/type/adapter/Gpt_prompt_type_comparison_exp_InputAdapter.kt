/*
 * Serializes a Gpt_prompt_type_comparison_exp filter into request input and rejects reads. toJson
 * checks nine operator fields in alphabetical key order and writes each one that is Present. The
 * six single-value operators, _eq, _gt, _gte, _lt, _lte and _neq, all use Adapters.j. The
 * membership operators _in and _nin wrap Adapters.e in list and nullable, and _is_null uses
 * Adapters.i.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Gpt_prompt_type_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object Gpt_prompt_type_comparison_exp_InputAdapter : Adapter<Gpt_prompt_type_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompt_type_comparison_exp {
    // Always throws IllegalStateException, so this filter can only be written, never read back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompt_type_comparison_exp,
  ) {
    // Example: a value with _eq and _nin Present and the other seven Absent yields exactly two
    // keys, _eq then _nin. A value with all nine Absent writes nothing.
    if (value._eq is Present) {
      writer.d0("_eq")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.d0("_gt")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.d0("_gte")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.d0("_in")
      // Here the element adapter is Adapters.e rather than the Adapters.j used by the single-value
      // operators. The whole list is also wrapped in nullable, so Present(null) passes the check
      // and goes to that wrapper.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.e))).toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.d0("_is_null")
      // _is_null is the only operator encoded with Adapters.i.
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.d0("_lt")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.d0("_lte")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.d0("_neq")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.d0("_nin")
      // _nin uses exactly the same wrapper chain as _in, so the two membership operators must stay
      // in step when either is changed.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.e))).toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
