/*
 * Serializes the per-dataset ordering input into the body of an enclosing JSON object and rejects
 * deserialization. Scalar columns encode a single ordering value through Order_by_ResponseAdapter.
 * Relationship fields (custom_models_aggregate, dataset_images_aggregate, team, user) instead nest
 * their own ordering objects through obj(false). Every field is optional and is written only when
 * Present, in the fixed order of these checks.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Datasets_order_by_InputAdapter : Adapter<Datasets_order_by> {
  /**
   * Reading throws, because this input type is never parsed from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_order_by = throw Exception("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_order_by,
  ) {
    // An Absent value omits the key, and Present(null) writes "createdAt": null. For example, if
    // only name and user are Present, the keys name and then user are written, with user holding a
    // nested object.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }

    if (value.custom_models_aggregate is Present) {
      writer.name("custom_models_aggregate")
      // This is an aggregate over a relationship, so it is written as a nested object rather than
      // a single ordering value.
      Custom_models_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.custom_models_aggregate)
    }

    if (value.dataset_images_aggregate is Present) {
      writer.name("dataset_images_aggregate")
      Dataset_images_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.dataset_images_aggregate)
    }

    if (value.description is Present) {
      writer.name("description")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.description)
    }

    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }

    if (value.name is Present) {
      writer.name("name")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.name)
    }

    if (value.team is Present) {
      writer.name("team")
      // The team ordering is delegated to Teams_order_by_InputAdapter, so the same Present and
      // Absent rules apply again inside that nested object.
      Teams_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }

    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }

    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }

    if (value.user is Present) {
      writer.name("user")
      // user nests Users_order_by_InputAdapter in the same way that team nests its adapter above.
      Users_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }

    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
