/*
 * Serializes one collection user effective permission row for an insert, whether sent on its own
 * or as an element of the arr_rel_insert_input data list. The collection, source_collection and
 * user keys hold nested object-relationship inserts, each written through its obj_rel_insert_input
 * adapter. The other six fields pass their values to present over g, j or f directly, with no
 * nullable or obj wrapper. Every field is Optional, so only keys set as Present are sent, and
 * reading is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_user_effective_permissions_insert_input_InputAdapter :
        Adapter<Collection_user_effective_permissions_insert_input> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_insert_input {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * The method opens no object of its own, so the caller must have begun one. With every field
     * Absent it writes no keys at all.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_insert_input,
    ) {
        // If both collection and collectionId are Present, both keys are written, and nothing here
        // chooses between a nested insert and a plain identifier.
        if (value.collection is Present) {
            writer.name("collection")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_obj_rel_insert_input_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.collection)
        }
        if (value.collectionId is Present) {
            writer.name("collectionId")
            Adapters.present(Adapters.g).toJson(writer, customScalarAdapters,
                        value.collectionId)
        }
        if (value.id is Present) {
            writer.name("id")
            Adapters.present(Adapters.g).toJson(writer, customScalarAdapters,
                        value.id)
        }
        // permission and permissionType both go through j here, unlike the bool_exp adapter, where
        // each has its own comparison adapter.
        if (value.permission is Present) {
            writer.name("permission")
            Adapters.present(Adapters.j).toJson(writer, customScalarAdapters,
                        value.permission)
        }
        if (value.permissionType is Present) {
            writer.name("permissionType")
            Adapters.present(Adapters.j).toJson(writer, customScalarAdapters,
                        value.permissionType)
        }
        if (value.sourceCollectionId is Present) {
            writer.name("sourceCollectionId")
            Adapters.present(Adapters.g).toJson(writer, customScalarAdapters,
                        value.sourceCollectionId)
        }
        if (value.source_collection is Present) {
            writer.name("source_collection")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_obj_rel_insert_input_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.source_collection)
        }
        if (value.user is Present) {
            writer.name("user")
            Adapters.present(Adapters.nullable(Adapters.obj(Users_obj_rel_insert_input_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.user)
        }
        // userId is the only field written through f. The nested insert under the user key above
        // is written independently of it.
        if (value.userId is Present) {
            writer.name("userId")
            Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
                        value.userId)
        }
    }
}
