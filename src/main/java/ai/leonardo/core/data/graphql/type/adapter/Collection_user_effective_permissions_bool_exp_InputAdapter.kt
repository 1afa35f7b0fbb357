/*
 * Serializes the boolean filter expression over collection user effective permission rows into its
 * input object. The _and, _or and _not keys call back into this same adapter object. A filter can
 * therefore nest to any depth, and toJson recurses once per nested expression. The other keys
 * compare a column through a comparison adapter, or they descend into a related table's filter
 * through Collection_bool_exp or Users_bool_exp. Only Present fields produce keys, and reading is
 * not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_bool_exp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_user_effective_permissions_bool_exp_InputAdapter :
        Adapter<Collection_user_effective_permissions_bool_exp> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_bool_exp {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * This method never opens an object, so the enclosing one must already be open on the writer.
     * The twelve keys come out in this fixed order however the filter was built.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_bool_exp,
    ) {
        // _and takes a list of whole sub-expressions. With _and = [A, B], the key is written once,
        // and then A and B are each serialized by re-entering this toJson. Each of them may itself
        // contain _and, _or or _not.
        if (value._and is Present) {
            writer.name("_and")
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Collection_user_effective_permissions_bool_exp_InputAdapter,
                        false)))).toJson(writer, customScalarAdapters, value._and)
        }
        // _not holds a single sub-expression rather than a list, so it wraps exactly one nested
        // filter.
        if (value._not is Present) {
            writer.name("_not")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_bool_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value._not)
        }
        if (value._or is Present) {
            writer.name("_or")
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Collection_user_effective_permissions_bool_exp_InputAdapter,
                        false)))).toJson(writer, customScalarAdapters, value._or)
        }
        // collection and source_collection both go through Collection_bool_exp but under different
        // keys, so a condition under one key does not apply to the other.
        if (value.collection is Present) {
            writer.name("collection")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.collection)
        }
        // collectionId, id and sourceCollectionId share the Bigint comparison adapter, and only
        // the key name tells them apart.
        if (value.collectionId is Present) {
            writer.name("collectionId")
            Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.collectionId)
        }
        if (value.id is Present) {
            writer.name("id")
            Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.id)
        }
        // permission and permissionType are written through two different enum comparison
        // adapters, so each key expects its own comparison type.
        if (value.permission is Present) {
            writer.name("permission")
            Adapters.present(Adapters.nullable(Adapters.obj(COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.permission)
        }
        if (value.permissionType is Present) {
            writer.name("permissionType")
            Adapters.present(Adapters.nullable(Adapters.obj(USER_PERMISSION_TYPE_comparison_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.permissionType)
        }
        if (value.sourceCollectionId is Present) {
            writer.name("sourceCollectionId")
            Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.sourceCollectionId)
        }
        if (value.source_collection is Present) {
            writer.name("source_collection")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.source_collection)
        }
        // user descends into the users filter, while userId compares the identifier column with
        // the Uuid comparison adapter.
        if (value.user is Present) {
            writer.name("user")
            Adapters.present(Adapters.nullable(Adapters.obj(Users_bool_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.user)
        }
        if (value.userId is Present) {
            writer.name("userId")
            Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.userId)
        }
    }
}
