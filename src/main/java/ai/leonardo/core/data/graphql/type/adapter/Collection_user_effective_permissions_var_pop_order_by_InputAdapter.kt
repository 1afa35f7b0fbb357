package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the var_pop ordering input. Reading it always throws.
 */
public object Collection_user_effective_permissions_var_pop_order_by_InputAdapter :
    Adapter<Collection_user_effective_permissions_var_pop_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection_user_effective_permissions_var_pop_order_by = throw IllegalStateException("Input type used in output position")

  public override fun
      toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_user_effective_permissions_var_pop_order_by,
  ) {
    // Keys are written in this fixed order. A field that is not a Present is skipped entirely.
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.collectionId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.sourceCollectionId is Present) {
      writer.name("sourceCollectionId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sourceCollectionId)
    }
  }
}
