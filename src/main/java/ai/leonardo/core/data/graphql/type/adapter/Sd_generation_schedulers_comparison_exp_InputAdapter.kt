/*
 * Encodes a comparison-filter input as JSON and rejects decoding. toJson runs nine guarded
 * branches, one per operator, each testing Present before touching the writer. Absent operators
 * leave no trace in the output, and Present(null) ones send their key with a null value. Scalar
 * operators, _is_null and the two list operators each go through their own adapter chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Sd_generation_schedulers_comparison_exp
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

object Sd_generation_schedulers_comparison_exp_InputAdapter :
    Adapter<Sd_generation_schedulers_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sd_generation_schedulers_comparison_exp {
    // No parsing path exists for this type, so fromJson throws instead of returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sd_generation_schedulers_comparison_exp,
  ) {
    // Example: with _gt and _lt Present and every other field Absent, only those two keys appear,
    // _gt first.
    if (value._eq is Present) {
      writer.d0("_eq")
      // Scalar operators go through Adapters.e(Adapters.f), the same chain used by the other
      // enum-comparison adapters.
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.d0("_gt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.d0("_gte")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.d0("_in")
      // The chain's order matters: present() is outermost so it receives the Optional, and
      // nullable() sits inside it so a null list is allowed.
      Adapters.a.list().nullable().present().x(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.d0("_is_null")
      // _is_null alone uses Adapters.i inside the Adapters.e wrapper.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.d0("_lt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.d0("_lte")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.d0("_neq")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.d0("_nin")
      Adapters.a.list().nullable().present().x(writer, customScalarAdapters, value._nin)
    }
  }
}
