package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the stddev_samp ordering input. Any attempt to read one throws.
 */
public object Collection_user_effective_permissions_stddev_samp_order_by_InputAdapter :
    Adapter<Collection_user_effective_permissions_stddev_samp_order_by> {
  public override fun
      fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection_user_effective_permissions_stddev_samp_order_by = throw IllegalStateException("Input type used in output position")

  public override fun
      toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_user_effective_permissions_stddev_samp_order_by,
  ) {
    // Each of collectionId, id and sourceCollectionId is emitted only when it is a Present. Otherwise
    // it is left out of the object.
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
