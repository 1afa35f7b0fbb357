package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_interests_array_comparison_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import filters.Strings

/**
 * Serialization only: fromJson always throws, because this type is only ever sent as input.
 */
object User_interests_array_comparison_exp_InputAdapter : Adapter<User_interests_array_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_interests_array_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Every operator is optional and is emitted only when it holds a Present. Absent operators produce
   * no key, and the rest follow the order checked here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_interests_array_comparison_exp) {
    if (value._contained_in is Present) {
      writer.name("_contained_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._contained_in)
    }
    if (value._contains is Present) {
      writer.name("_contains")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._contains)
    }
    if (value._eq is Present) {
      writer.name("_eq")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.name("_gt")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.name("_gte")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._gte)
    }
    // _in and _nin go through a nested c_2 chain instead of Strings.stringFilter, so their values
    // are encoded differently from the other operators.
    if (value._in is Present) {
      writer.name("_in")
      StringAdapter.list().list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.name("_lt")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.name("_lte")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.name("_neq")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.name("_nin")
      StringAdapter.list().list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
