package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_stddev_pop_order_by
import json.JsonReader
import json.JsonWriter
import optional.Adapter
import optional.Adapters
import optional.CustomScalarAdapters
import optional.Present
import app.protocol.ObjectHelper

/**
 * Always throws. The error says this input type was found in an output position, so there is no
 * decode path to keep in step with toJson.
 */
object User_favourite_custom_models_stddev_pop_order_by_InputAdapter : Adapter<User_favourite_custom_models_stddev_pop_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_stddev_pop_order_by {
      throw ObjectHelper.checkedError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_stddev_pop_order_by) {
        // Absent and Present(null) differ on the wire. The first writes nothing, and the second
        // writes "teamId" with a null value.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).write(writer, customScalarAdapters, value.teamId) }
    }
}
