package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_var_pop_order_by
import json.JsonReader
import json.JsonWriter
import optional.Adapter
import optional.Adapters
import optional.CustomScalarAdapters
import optional.Present
import app.protocol.ObjectHelper

/**
 * This method cannot produce a value. It throws every time because the type is input-only, as the
 * error message states.
 */
object User_favourite_custom_models_var_pop_order_by_InputAdapter : Adapter<User_favourite_custom_models_var_pop_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_var_pop_order_by {
      throw ObjectHelper.checkedError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_var_pop_order_by) {
        // Only Present teamId reaches the writer. Absent skips both the name and the value, and a
        // Present null is sent as JSON null.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).write(writer, customScalarAdapters, value.teamId) }
    }
}
