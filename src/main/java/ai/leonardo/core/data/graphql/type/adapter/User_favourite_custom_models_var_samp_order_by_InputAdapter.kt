package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_var_samp_order_by
import json.JsonReader
import json.JsonWriter
import optional.Adapter
import optional.Adapters
import optional.CustomScalarAdapters
import optional.Present
import app.protocol.ObjectHelper

/**
 * Always fails. An input type has no output form here, so asking to read one is reported as an
 * error rather than parsed.
 */
object User_favourite_custom_models_var_samp_order_by_InputAdapter : Adapter<User_favourite_custom_models_var_samp_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_var_samp_order_by {
      throw ObjectHelper.checkedError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_var_samp_order_by) {
        // Dropping this check would emit "teamId" even when it is Absent. As written, only a
        // Present value, null included, produces the key and its value.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).write(writer, customScalarAdapters, value.teamId) }
    }
}
