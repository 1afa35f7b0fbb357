/*
 * Serializes an UPSCALE_MODE_TYPE_comparison_exp filter into GraphQL request JSON, one key per
 * comparison operator. The adapter only writes: fromJson refuses to decode, and toJson emits just
 * the operators the caller set, in a fixed order from _eq through _nin. Scalar operators use the
 * nullable any-value adapter, the two list operators use a list adapter, and _is_null uses the
 * boolean one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UPSCALE_MODE_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object UPSCALE_MODE_TYPE_comparison_exp_InputAdapter :
    Adapter<UPSCALE_MODE_TYPE_comparison_exp> {
  /**
   * Input objects only travel from client to server, so reading one back from a response fails
   * here with IllegalStateException rather than returning a partial object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UPSCALE_MODE_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only and never opens or closes a JSON object, so the caller must
   * already have begun one and must end it afterwards.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UPSCALE_MODE_TYPE_comparison_exp,
  ) {
    // An Absent operator writes nothing, while Present(null) writes the key with a JSON null; so
    // _eq = Present("x") with every other field Absent yields only the _eq key.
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
      // Elements go through the non-null AnyAdapter, so the list itself may be null but its
      // entries may not; present() unwraps the Optional already checked on the line above.
      Adapters.AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)

    }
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
      Adapters.AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)

    }
  }
}
