package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Collection_var_pop_order_by_InputAdapter : Adapter<Collection_var_pop_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_var_pop_order_by {
    // Reading this type always throws IllegalStateException, because only toJson is used for it.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_var_pop_order_by,
  ) {
    // Each of id, parentCollectionId and teamId is written only when it is a Present. Any other value
    // writes nothing for it, so any subset may be sent.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.parentCollectionId is Present) {
      writer.name("parentCollectionId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.parentCollectionId)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }
  }
}
