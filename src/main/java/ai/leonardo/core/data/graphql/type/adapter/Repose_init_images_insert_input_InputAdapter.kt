/*
 * Writes the insert payload for one repose init image as JSON name/value pairs, emitting only
 * properties whose Optional is Present. The akUUID, createdAt, id, teamId, updatedAt, url and
 * userId properties go through Adapters.f or Adapters.g inside a present wrapper. team, user and
 * generation_controlnets take nested relation-insert objects written by their own adapters.
 * Reading is rejected, and the object brackets must come from the caller, such as the obj-rel
 * adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_arr_rel_insert_input
import ai.leonardo.core.data.graphql.type.Repose_init_images_insert_input
import ai.leonardo.core.data.graphql.type.Teams_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Users_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object Repose_init_images_insert_input_InputAdapter : Adapter<Repose_init_images_insert_input>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Repose_init_images_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Repose_init_images_insert_input,
  ) {
    // The check uses a star projection, so any Present passes whatever it holds. The whole
    // Optional is then handed to the present wrapper.
    if (value.akUUID is Optional.Present<*>) {
      writer.name("akUUID")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.akUUID)
    }

    if (value.createdAt is Optional.Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.generation_controlnets is
        Optional.Present<Generation_alriren_arr_rel_insert_input?>) {
      writer.name("generation_controlnets")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_controlnets)
    }

    // id and teamId go through Adapters.g, while the other plain properties go through Adapters.f,
    // so moving a field to the other adapter changes how its value is encoded.
    if (value.id is Optional.Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }

    // team and teamId are checked independently, so when both are Present both keys are written,
    // team first and then teamId.
    if (value.team is Optional.Present<Teams_obj_rel_insert_input?>) {
      writer.name("team")
      Adapters.present(Adapters.nullable(Adapters.obj(Teams_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.team)
    }

    if (value.teamId is Optional.Present<*>) {
      writer.name("teamId")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.teamId)
    }

    if (value.updatedAt is Optional.Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.updatedAt)
    }

    if (value.url is Optional.Present<*>) {
      writer.name("url")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.url)
    }

    // user likewise sits beside userId, and all ten keys follow this fixed order no matter how the
    // input was built.
    if (value.user is Optional.Present<Users_obj_rel_insert_input?>) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user)
    }

    if (value.userId is Optional.Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
