/*
 * Writes an array comparison filter as name/value pairs inside the enclosing JSON object, one pair
 * per operator the caller set. Parsing it back always throws because the type is input-only. Every
 * operator is gated on Present, so Absent operators leave no key. The object braces are expected
 * from the caller's obj wrapper, since this adapter never opens or closes an object itself.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BADGE_TYPE_array_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object BADGE_TYPE_array_comparison_exp_InputAdapter : Adapter<BADGE_TYPE_array_comparison_exp>
    {
  /**
   * Input types never appear in responses. Any attempt to read one therefore fails fast with
   * IllegalStateException instead of producing a partial value.
   */
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BADGE_TYPE_array_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BADGE_TYPE_array_comparison_exp,
  ) {
    // Each single-array operator encodes one array of strings, or null when it holds
    // Present(null). For example, _contains = Present(listOf("a","b")) writes
    // "_contains":["a","b"].
    if (value._contained_in is Present) {
      writer.name("_contained_in")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._contained_in)
    }
    if (value._contains is Present) {
      writer.name("_contains")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._contains)
    }
    if (value._eq is Present) {
      writer.name("_eq")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._eq)
    }
    if (value._gt is Present) {
      writer.name("_gt")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._gt)
    }
    if (value._gte is Present) {
      writer.name("_gte")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._gte)
    }
    // _in and _nin take a list of arrays, so the adapter nests list twice. For example,
    // Present(listOf(listOf("a"), listOf("b","c"))) writes [["a"],["b","c"]].
    if (value._in is Present) {
      writer.name("_in")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.list(Adapters.StringAdapter)))).toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      // _is_null uses the plain Boolean adapter without a nullable wrapper, so a Present value
      // must hold a non-null Boolean.
      writer.name("_is_null")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.name("_lt")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._lt)
    }
    if (value._lte is Present) {
      writer.name("_lte")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._lte)
    }
    if (value._neq is Present) {
      writer.name("_neq")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._neq)
    }
    if (value._nin is Present) {
      writer.name("_nin")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.list(Adapters.StringAdapter)))).toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
