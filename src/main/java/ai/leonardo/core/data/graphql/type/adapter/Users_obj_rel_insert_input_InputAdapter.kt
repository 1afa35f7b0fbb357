/*
 * Serializes the object-relation input for inserting a user. The required data payload is passed
 * to the Users_insert_input adapter, and the optional on_conflict clause goes to the
 * Users_on_conflict adapter. Like the other input adapters, it writes only name/value pairs and
 * cannot be read back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Users_obj_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Users_obj_rel_insert_input_InputAdapter : Adapter<Users_obj_rel_insert_input> {
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Users_obj_rel_insert_input,
    ) {
        // data is not an Optional, so it is written every time. The nested adapter writes only
        // pairs, which is why it is wrapped in obj.
        writer.name("data")
        Adapters.obj(Users_insert_input_InputAdapter).toJson(writer, customScalarAdapters,
                value.data)
        // on_conflict follows data and is left out entirely when Absent.
        if (value.on_conflict is Present) {
            writer.name("on_conflict")
            Adapters.present(Adapters.nullable(Adapters.obj(Users_on_conflict_InputAdapter))).toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Users_obj_rel_insert_input {
      throw IllegalStateException("Input type used in output position")
    }
}
