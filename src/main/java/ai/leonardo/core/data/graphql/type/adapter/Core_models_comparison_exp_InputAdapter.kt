/*
 * Writes a Core_models_comparison_exp filter as request JSON and never reads one back. Each of the
 * nine operators here is written only when its field is Optional.Present, so an Absent operator
 * leaves no key at all. A Present that wraps null still writes its key. The keys go out in a fixed
 * alphabetical order, from _eq to _nin; for each one, d0 gets the name and then the field's value
 * adapter runs.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Core_models_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object Core_models_comparison_exp_InputAdapter : Adapter<Core_models_comparison_exp> {
  /**
   * Reading this type from a response fails at once with IllegalStateException, because the type
   * only appears as input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_models_comparison_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_models_comparison_exp,
  ) {
    if (value._eq is Present<*>) {
      writer.d0("_eq")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present<*>) {
      writer.d0("_gt")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present<*>) {
      writer.d0("_gte")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Present<*>) {
      writer.d0("_in")
      // _in and _nin use an adapter chain built on AnyAdapter with extra Adapters.b and Adapters.a
      // layers. The other scalar operators all share the shorter Adapters.e(Adapters.f) chain.
      Adapters.e(Adapters.b(Adapters.a(Adapters.AnyAdapter))).toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present<*>) {
      writer.d0("_is_null")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present<*>) {
      writer.d0("_lt")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present<*>) {
      writer.d0("_lte")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present<*>) {
      writer.d0("_neq")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present<*>) {
      writer.d0("_nin")
      Adapters.e(Adapters.b(Adapters.a(Adapters.AnyAdapter))).toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
