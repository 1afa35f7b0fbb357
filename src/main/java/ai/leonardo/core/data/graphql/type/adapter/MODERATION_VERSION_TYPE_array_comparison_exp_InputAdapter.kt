/*
 * Serializes a MODERATION_VERSION_TYPE_array_comparison_exp filter value into GraphQL request JSON
 * and never reads one back. toJson visits the eleven operator fields in a fixed alphabetical order
 * and emits only those holding Optional.Present. For each emitted field, d0 gets the field name
 * and x gets the value through an Adapters chain. The nine comparison operators share one chain.
 * _in and _nin add an extra layer, and _is_null uses its own chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MODERATION_VERSION_TYPE_array_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object MODERATION_VERSION_TYPE_array_comparison_exp_InputAdapter :
        Adapter<MODERATION_VERSION_TYPE_array_comparison_exp> {
  /**
   * Always throws, whatever the reader holds, so this adapter can only write values and nothing
   * can be decoded through it.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MODERATION_VERSION_TYPE_array_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MODERATION_VERSION_TYPE_array_comparison_exp,
  ) {
    // A field holding Optional.Absent is skipped, so its key is left out of the output. That
    // differs from a Present wrapping null, which is still passed to x. The order of these checks
    // fixes the order in which keys are written.
    if (value._contained_in is Present) {
      writer.d0("_contained_in")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._contained_in)
    }
    if (value._contains is Present) {
      writer.d0("_contains")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._contains)
    }
    if (value._eq is Present) {
      writer.d0("_eq")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.d0("_gt")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.d0("_gte")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.d0("_in")
      // _in and _nin wrap the same innermost Adapters.e in one more Adapters.a than _contained_in,
      // _contains, _eq, _gt, _gte, _lt, _lte and _neq use. Changing one of these chains without
      // the matching field type would write a different shape.
      Adapters.e(Adapters.b(Adapters.a(Adapters.a(Adapters.e)))).x(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.d0("_is_null")
      // _is_null is the only field here that goes through Adapters.i rather than the chain shared
      // by the other operators.
      Adapters.e(Adapters.i).x(writer,
          customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.d0("_lt")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.d0("_lte")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.d0("_neq")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.d0("_nin")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a(Adapters.e)))).x(writer,
          customScalarAdapters, value._nin)
    }
  }
}
