package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * This is the boolean filter for effective permissions. _and, _or and _not reuse this same
 * adapter, so nested filters are written to whatever depth the value holds.
 */
object Collection_user_effective_permissions_bool_exp_InputAdapter :
        Adapter<Collection_user_effective_permissions_bool_exp> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_bool_exp {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_bool_exp,
    ) {
        // _and and _or take lists of filters. A Present empty list still gets its key and is
        // handed to the list adapter.
        if (value._and is Present) {
            writer.name("_and")
            Collection_user_effective_permissions_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
        }
        // _not takes a single nested filter, not a list.
        if (value._not is Present) {
            writer.name("_not")
            Collection_user_effective_permissions_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
        }
        if (value._or is Present) {
            writer.name("_or")
            Collection_user_effective_permissions_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
        }
        // collection and source_collection share Collection_bool_exp_InputAdapter. collectionId,
        // id and sourceCollectionId share the Bigint comparison adapter, while userId uses the
        // Uuid one.
        if (value.collection is Present) {
            writer.name("collection")
            Collection_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection)
        }
        if (value.collectionId is Present) {
            writer.name("collectionId")
            Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collectionId)
        }
        if (value.id is Present) {
            writer.name("id")
            Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.permission is Present) {
            writer.name("permission")
            COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.permission)
        }
        // permission and permissionType go through different comparison adapters, so their values
        // are not interchangeable.
        if (value.permissionType is Present) {
            writer.name("permissionType")
            USER_PERMISSION_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.permissionType)
        }
        if (value.sourceCollectionId is Present) {
            writer.name("sourceCollectionId")
            Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sourceCollectionId)
        }
        if (value.source_collection is Present) {
            writer.name("source_collection")
            Collection_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.source_collection)
        }
        if (value.user is Present) {
            writer.name("user")
            Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
        }
        if (value.userId is Present) {
            writer.name("userId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
        }
    }
}
