/*
 * Builds the ordering by averages for collection user effective permissions, covering only
 * collectionId, id and sourceCollectionId. Each Present field writes its key and then a direction
 * encoded by Order_by_ResponseAdapter, while Absent fields leave no key. The avg key of the
 * aggregate order_by adapter reaches this adapter through obj.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_avg_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_user_effective_permissions_avg_order_by_InputAdapter :
        Adapter<Collection_user_effective_permissions_avg_order_by> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_avg_order_by {
        // Any attempt to decode this type from a response fails immediately.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_avg_order_by,
    ) {
        // With all three fields Absent the method writes nothing. Setting only collectionId and id
        // yields two keys, collectionId before id.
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
        if (value.sourceCollectionId is Present) {
            writer.name("sourceCollectionId")
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
                        customScalarAdapters, value.sourceCollectionId)
        }
    }
}
