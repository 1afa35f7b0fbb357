/*
 * Serializes one row to insert into datasets, optionally with nested inserts for related custom
 * models, dataset images, team and user. Scalar columns go through short adapter chains on
 * Adapters, array relationships through their arr_rel insert adapters, and object relationships
 * through obj(false).nullable().present() chains. Every field is optional and is skipped when
 * Absent, and reading throws. Rows reach this adapter as elements of the data list written by
 * Datasets_arr_rel_insert_input_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Datasets_insert_input_InputAdapter : Adapter<Datasets_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_insert_input,
  ) {
    // Example: a row with only name and teamId Present produces exactly those two keys, name
    // first, because keys follow the order of these checks.
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.createdAt)
    }
    // Nested array inserts recurse into another insert input type, so a single call can serialize
    // a dataset together with its related rows.
    if (value.custom_models is Present) {
      writer.d0("custom_models")
      Adapters.e(Adapters.b(Adapters.c(Custom_models_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.custom_models)
    }
    if (value.dataset_images is Present) {
      writer.d0("dataset_images")
      Adapters.e(Adapters.b(Adapters.c(Dataset_images_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.dataset_images)
    }
    if (value.description is Present) {
      writer.d0("description")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.description)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.id)
    }
    if (value.name is Present) {
      writer.d0("name")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.name)
    }
    // team and user are single related objects, so they use the obj chain over an obj_rel insert
    // adapter instead of an arr_rel list adapter.
    if (value.team is Present) {
      writer.d0("team")
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.team)
    }
    // teamId is built on Adapters.g, while the other scalar columns here use Adapters.f.
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.d0("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}
