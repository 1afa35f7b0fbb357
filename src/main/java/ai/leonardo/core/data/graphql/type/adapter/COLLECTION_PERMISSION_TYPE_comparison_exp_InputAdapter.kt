package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.COLLECTION_PERMISSION_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import support.AdapterSupport

/**
 * Serialize-only: fromJson always throws. This mirrors
 * CHANGELOG_CONTENT_TYPE_comparison_exp_InputAdapter, so keep the two in step when changing an
 * operator's adapter.
 */
object COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter :
    Adapter<COLLECTION_PERMISSION_TYPE_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      COLLECTION_PERMISSION_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: COLLECTION_PERMISSION_TYPE_comparison_exp,
  ) {
    if (value._eq is Present) {
      writer.name("_eq")
      // NullableAnyAdapter.present() serves every single-value operator, while _is_null uses the boolean
      // chain instead.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.name("_gt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.name("_gte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.name("_in")
      // The list operators _in and _nin are built from AdapterSupport.listAdapter with AnyAdapter
      // passed directly, matching the CHANGELOG adapter.
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.name("_lt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.name("_lte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.name("_neq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.name("_nin")
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
