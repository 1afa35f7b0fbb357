/*
 * Turns a POSE_TO_IMAGE_TYPE_comparison_exp into operator name/value pairs inside a JSON object
 * the caller has already opened. It visits _eq through _nin in a fixed order and skips every field
 * that is not Present. Values go through the generic Any adapters rather than a typed enum
 * adapter, so the field's object is handed over without conversion. Deserializing is refused with
 * an exception.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.POSE_TO_IMAGE_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object POSE_TO_IMAGE_TYPE_comparison_exp_InputAdapter :
    Adapter<POSE_TO_IMAGE_TYPE_comparison_exp> {
  /**
   * Throws on every call, so this adapter cannot be used where a response is parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      POSE_TO_IMAGE_TYPE_comparison_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: POSE_TO_IMAGE_TYPE_comparison_exp
  ) {
    // The Present test keeps key and value together. An absent field emits neither, while a
    // Present null emits the key and a null through NullableAnyAdapter.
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

    // Set operators take a nullable list whose elements use AnyAdapter, the non-null counterpart
    // of the adapter used for single values.
    if (value._in is Present) {
      writer.name("_in")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.AnyAdapter))).toJson(writer,
          customScalarAdapters, value._in)
    }

    // _is_null is the only operator written as a Boolean; for example, Present(false) gives
    // "_is_null": false.
    if (value._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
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
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.AnyAdapter))).toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
