package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Adapter for the min ordering input. It only writes; the type never arrives in a response, so
 * only toJson does real work.
 */
public object Collection_user_effective_permissions_min_order_by_InputAdapter : Adapter<Collection_user_effective_permissions_min_order_by> {
  /**
   * Reading this input type is always an error: the throw means fromJson never returns a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection_user_effective_permissions_min_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_user_effective_permissions_min_order_by,
  ) {
    // A key is written only when its field is a Present. Any other value leaves out both the key and
    // its value.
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
    if (value.permission is Present) {
      writer.name("permission")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.permission)
    }
    if (value.permissionType is Present) {
      writer.name("permissionType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.permissionType)
    }
    if (value.sourceCollectionId is Present) {
      writer.name("sourceCollectionId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sourceCollectionId)
    }
    // Keys come out in the order of these checks, so userId is always last when present.
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
