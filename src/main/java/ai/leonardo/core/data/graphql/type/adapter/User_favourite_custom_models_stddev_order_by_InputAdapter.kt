package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_stddev_order_by
import json.JsonReader
import json.JsonWriter
import optional.Adapter
import optional.Adapters
import optional.CustomScalarAdapters
import optional.Present
import app.protocol.ObjectHelper

/**
 * fromJson never returns. This type is only written as an input, and decoding it from a response
 * fails through ObjectHelper.checkedError.
 */
object User_favourite_custom_models_stddev_order_by_InputAdapter : Adapter<User_favourite_custom_models_stddev_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_stddev_order_by {
      throw ObjectHelper.checkedError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_stddev_order_by) {
        // The key is written only for Present. Absent omits "teamId" completely, while
        // Present(null) writes an explicit null through the nullable adapter.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).write(writer, customScalarAdapters, value.teamId) }
    }
}
