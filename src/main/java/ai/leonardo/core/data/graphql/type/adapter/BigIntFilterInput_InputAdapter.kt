/*
 * Emits a big-integer filter as optional equals, gt, gte, in, lt and lte keys inside an object
 * that the caller opens. Reading is rejected because the type is input-only, and each key appears
 * only when its Optional is Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BigIntFilterInput
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object BigIntFilterInput_InputAdapter : Adapter<BigIntFilterInput> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BigIntFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BigIntFilterInput,
  ) {
    // The single-value bounds pass through NullableAnyAdapter. Whatever value the caller stored is
    // written according to its runtime type, and null writes a JSON null.
    if (value.equals is Present) {
      writer.name("equals")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.equals)
    }
    if (value.gt is Present) {
      writer.name("gt")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.gt)
    }
    if (value.gte is Present) {
      writer.name("gte")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.gte)
    }
    // The in list is written element by element with the Int adapter. For example,
    // Present(listOf(1, 2, 3)) becomes "in":[1,2,3], while Present(null) becomes "in":null.
    if (value.`in` is Present) {
      writer.name("in")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.IntAdapter))).toJson(writer,
          customScalarAdapters, value.`in`)
    }
    if (value.lt is Present) {
      writer.name("lt")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.lt)
    }
    if (value.lte is Present) {
      writer.name("lte")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.lte)
    }
  }
}
