/*
 * Writes a MOTION_MODULE_TYPE_comparison_exp filter into request JSON and refuses to read one. It
 * has the same nine fields and per-field chains as the MOTION_MODEL_TYPE adapter: Adapters.j for
 * the single comparisons, a b/a/e chain for _in and _nin, and Adapters.i for _is_null. Keys are
 * written in alphabetical order, and absent fields are omitted.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MOTION_MODULE_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object MOTION_MODULE_TYPE_comparison_exp_InputAdapter :
        Adapter<MOTION_MODULE_TYPE_comparison_exp> {
  /**
   * Always throws, so any response parsing that reaches this type fails right away.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MOTION_MODULE_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MOTION_MODULE_TYPE_comparison_exp,
  ) {
    // Each field is guarded by a Present check, so an empty filter object writes no keys at all.
    if (value._eq is Present) {
      writer.d0("_eq")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.d0("_gt")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.d0("_gte")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.d0("_in")
      // _in and _nin share this chain; the other operators use Adapters.e(Adapters.j).
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.d0("_is_null")
      Adapters.e(Adapters.i).x(writer,
          customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.d0("_lt")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.d0("_lte")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.d0("_neq")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.d0("_nin")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._nin)
    }
  }
}
