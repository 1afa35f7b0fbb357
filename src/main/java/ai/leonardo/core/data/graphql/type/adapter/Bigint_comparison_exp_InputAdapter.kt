/*
 * Serializes a bigint comparison expression, writing one key per operator whose Optional is
 * Present and skipping Absent ones. The adapter never parses, because the input only flows outward
 * and fromJson throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Bigint_comparison_exp_InputAdapter : Adapter<Bigint_comparison_exp> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Bigint_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Bigint_comparison_exp,
  ) {
    // Scalar operators such as _eq or _gt go through NullableAnyAdapter. Present(5L) writes
    // "_eq":5 and Present(null) writes "_eq":null, which sends a different request from omitting
    // the key.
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
    // _in and _nin are lists of Int elements under a nullable wrapper. Present(emptyList()) writes
    // an empty array [] rather than dropping the key.
    if (value._in is Present) {
      writer.name("_in")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.IntAdapter))).toJson(writer,
          customScalarAdapters, value._in)
    }
    // _is_null has no nullable wrapper, so its Present value must be a non-null Boolean; true
    // produces "_is_null":true.
    if (value._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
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
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.IntAdapter))).toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
