/*
 * Serializes the ordering by maximum values for collection user effective permissions across six
 * columns: collectionId, id, permission, permissionType, sourceCollectionId and userId. Each field
 * is an Optional direction. A Present field writes its key and passes its value to
 * Order_by_ResponseAdapter, and an Absent field writes nothing. Unlike the avg ordering, this one
 * also covers the permission columns and userId. The max key of the aggregate order_by adapter
 * reaches it, and it cannot be read back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_max_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_user_effective_permissions_max_order_by_InputAdapter :
        Adapter<Collection_user_effective_permissions_max_order_by> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_max_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * The key order is fixed by the if blocks. For a value where only userId and id are Present,
     * id is written before userId because the blocks run top to bottom.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_max_order_by,
    ) {
        if (value.collectionId is Present) {
            writer.name("collectionId")
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
                        customScalarAdapters, value.collectionId)
        }
        if (value.id is Present) {
            writer.name("id")
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
                        customScalarAdapters, value.id)
        }
        // permission and permissionType accept a direction here even though the avg ordering has
        // no such keys.
        if (value.permission is Present) {
            writer.name("permission")
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
                        customScalarAdapters, value.permission)
        }
        if (value.permissionType is Present) {
            writer.name("permissionType")
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
                        customScalarAdapters, value.permissionType)
        }
        if (value.sourceCollectionId is Present) {
            writer.name("sourceCollectionId")
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
                        customScalarAdapters, value.sourceCollectionId)
        }
        // Present(null) still writes the userId key and hands null to the nullable wrapper, unlike
        // Absent, which omits the key.
        if (value.userId is Present) {
            writer.name("userId")
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
                        customScalarAdapters, value.userId)
        }
    }
}
