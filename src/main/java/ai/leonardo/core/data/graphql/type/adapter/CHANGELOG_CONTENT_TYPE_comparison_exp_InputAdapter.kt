/*
 * Serializes a CHANGELOG_CONTENT_TYPE_comparison_exp filter with nine optional operators and
 * throws on reading. Each Present operator produces a d0 call with its name, followed by its
 * value; Absent ones produce nothing. Single-value operators go through e(j) and _is_null goes
 * through e(i). The list operators _in and _nin start from Adapters.e with Apollo's list(),
 * nullable() and present() applied.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.CHANGELOG_CONTENT_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object CHANGELOG_CONTENT_TYPE_comparison_exp_InputAdapter :
    Adapter<CHANGELOG_CONTENT_TYPE_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CHANGELOG_CONTENT_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CHANGELOG_CONTENT_TYPE_comparison_exp,
  ) {
    if (value._eq is Present) {
      writer.d0("_eq")
      // The ordering operators _gt, _gte, _lt and _lte use the same e(j) chain as _eq, so each
      // writes one value of the same kind.
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.d0("_gt")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.d0("_gte")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.d0("_in")
      // nullable() writes Present(null) as JSON null. A Present list of three values becomes a
      // three-element array, each element passing through Adapters.e.
      Adapters.e.list().nullable().present().x(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.d0("_is_null")
      // _is_null uses e(i), the chain the Boolean filter uses for its values, not e(j).
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.d0("_lt")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.d0("_lte")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.d0("_neq")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.d0("_nin")
      Adapters.e.list().nullable().present().x(writer, customScalarAdapters, value._nin)
    }
  }
}
