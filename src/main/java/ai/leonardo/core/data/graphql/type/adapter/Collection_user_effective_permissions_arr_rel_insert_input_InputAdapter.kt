/*
 * Serializes the array-relationship insert wrapper used for nested inserts of collection user
 * effective permission rows. toJson always writes data, a list whose elements each go through the
 * insert_input adapter. It writes on_conflict only when that field is Present. Reading is rejected
 * with IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_arr_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_user_effective_permissions_arr_rel_insert_input_InputAdapter :
        Adapter<Collection_user_effective_permissions_arr_rel_insert_input> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_arr_rel_insert_input {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_arr_rel_insert_input,
    ) {
        // data is not an Optional, so this key is written on every call, whatever the list holds.
        writer.name("data")
        Adapters.list(Adapters.obj(Collection_user_effective_permissions_insert_input_InputAdapter,
                false)).toJson(writer, customScalarAdapters, value.data)
        // Leaving on_conflict Absent omits the key, so no conflict clause goes out with the nested
        // insert.
        if (value.on_conflict is Present) {
            writer.name("on_conflict")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_on_conflict_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }
}
