package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_arr_rel_insert_input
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
 * Wraps a list of rows for a nested array insert.
 */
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
        // data has no Present check, so the row list is always written. Each element goes through
        // the insert input adapter.
        writer.name("data")
        Collection_user_effective_permissions_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
        // on_conflict is omitted unless Present.
        if (value.on_conflict is Present) {
            writer.name("on_conflict")
            Collection_user_effective_permissions_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }
}
