/*
 * Builds the request JSON for a collection-type comparison filter from an object whose operator
 * fields are Optional. toJson walks _eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq and _nin in
 * that order and writes a key and value only for fields that are Present. fromJson throws on every
 * call, so the adapter works in one direction only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.COLLECTION_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * The object holds no fields, so one instance can be shared by every request that nests this
 * filter.
 */
public object COLLECTION_TYPE_comparison_exp_InputAdapter : Adapter<COLLECTION_TYPE_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): COLLECTION_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: COLLECTION_TYPE_comparison_exp,
  ) {
    // Skipping absent operators means keys the caller never set are not sent. If every field is
    // absent, no pair is written and the enclosing object stays empty.
    if (`value`._eq is Present) {
      writer.name("_eq")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._eq)
    }
    if (`value`._gt is Present) {
      writer.name("_gt")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._gt)
    }
    if (`value`._gte is Present) {
      writer.name("_gte")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._gte)
    }
    if (`value`._in is Present) {
      writer.name("_in")
      Adapters.e.list().nullable().present().x(writer, customScalarAdapters,
          `value`._in)
    }
    if (`value`._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.i).x(writer, customScalarAdapters,
          `value`._is_null)
    }
    if (`value`._lt is Present) {
      writer.name("_lt")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._lt)
    }
    if (`value`._lte is Present) {
      writer.name("_lte")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._lte)
    }
    // _neq uses the same operand adapter as _eq, so a value that serializes for one serializes
    // identically for the other.
    if (`value`._neq is Present) {
      writer.name("_neq")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._neq)
    }
    if (`value`._nin is Present) {
      writer.name("_nin")
      Adapters.e.list().nullable().present().x(writer, customScalarAdapters,
          `value`._nin)
    }
  }
}
