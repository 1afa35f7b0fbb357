/*
 * Encodes a USER_STATE_TYPE_comparison_exp filter into the JSON of a GraphQL request. toJson walks
 * the operators from _eq to _nin and emits a key only for those holding Present. It uses untyped
 * any-value adapters for scalars and lists and a Boolean adapter for _is_null, while fromJson
 * exists only to satisfy the Adapter interface and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.USER_STATE_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object USER_STATE_TYPE_comparison_exp_InputAdapter :
    Adapter<USER_STATE_TYPE_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): USER_STATE_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * With _gte and _lt set to Present values and everything else Absent, exactly two keys are
   * written, _gte first and _lt second, because the checks run in this fixed order.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: USER_STATE_TYPE_comparison_exp,
  ) {
    if (value._eq is Present) {
      writer.name("_eq")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.name("_gt")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.name("_gte")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.name("_in")
      Adapters.AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)

    }
    // _is_null uses the Boolean adapter and may itself be Present(null), which writes a JSON null
    // under the key.
    if (value._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value._is_null)

    }
    if (value._lt is Present) {
      writer.name("_lt")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.name("_lte")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.name("_neq")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.name("_nin")
      // _nin mirrors _in: every element must be non-null, the list itself may be null, and an
      // Absent _nin adds nothing.
      Adapters.AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)

    }
  }
}
