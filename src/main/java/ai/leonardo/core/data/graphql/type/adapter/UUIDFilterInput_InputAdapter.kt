/*
 * Writes a UUIDFilterInput as GraphQL input JSON. It uses plain operator keys without leading
 * underscores and a smaller set than the comparison_exp filters: equals, gt, gte, in, lt and lte.
 * All values are Strings, and each key is written only when its Optional is Present. Reading the
 * type back throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object UUIDFilterInput_InputAdapter : Adapter<UUIDFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UUIDFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UUIDFilterInput,
  ) {
    // equals is read without a call, so this is the UUIDFilterInput property of that name and not
    // Any.equals.
    if (value.equals is Present) {
      writer.name("equals")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.equals)
    }
    if (value.gt is Present) {
      writer.name("gt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.gt)
    }
    if (value.gte is Present) {
      writer.name("gte")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.gte)
    }
    // in is a Kotlin keyword, so the property needs backticks, while the JSON key is the bare
    // string in. Elements are non-null Strings, and the list may be null.
    if (value.`in` is Present) {
      writer.name("in")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.`in`)
    }
    if (value.lt is Present) {
      writer.name("lt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.lt)
    }
    if (value.lte is Present) {
      writer.name("lte")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.lte)
    }
  }
}
