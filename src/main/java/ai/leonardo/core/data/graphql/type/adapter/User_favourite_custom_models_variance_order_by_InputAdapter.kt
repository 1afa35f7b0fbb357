package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_variance_order_by
import json.JsonReader
import json.JsonWriter
import optional.Adapter
import optional.Adapters
import optional.CustomScalarAdapters
import optional.Present
import app.protocol.ObjectHelper

/**
 * There is nothing to decode. The type is used only as input, so this method throws instead of
 * reading, whatever the reader holds.
 */
object User_favourite_custom_models_variance_order_by_InputAdapter : Adapter<User_favourite_custom_models_variance_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_variance_order_by {
      throw ObjectHelper.checkedError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_variance_order_by) {
        // Absent teamId produces no output. A Present value writes "teamId", then goes through the
        // nullable adapter, so a Present null is written as null.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).write(writer, customScalarAdapters, value.teamId) }
    }
}
