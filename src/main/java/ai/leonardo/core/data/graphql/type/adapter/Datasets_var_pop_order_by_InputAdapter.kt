/*
 * Serializes a Datasets_var_pop_order_by input object to JSON and refuses to read one back.
 * Writing emits the teamId field only when it is Present, passing its value through
 * Order_by_ResponseAdapter wrapped in present and nullable adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

internal object Datasets_var_pop_order_by_InputAdapter : Adapter<Datasets_var_pop_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_var_pop_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_var_pop_order_by,
  ) {
    // An Absent teamId writes nothing, so the key is omitted, while Present(null) writes the name
    // followed by a JSON null.
    if (`value`.teamId is Present) {
      writer.name("teamId")
      // The name call above must come first, because this writes only the value.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.teamId)
    }
  }
}
