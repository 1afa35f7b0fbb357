/*
 * Writes an object-relation insert. The nested data payload is always emitted through the
 * insert-input adapter, and on_conflict is emitted only when its Optional is Present. Decoding
 * throws, and the caller provides the surrounding braces.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Repose_init_images_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Repose_init_images_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

public object Repose_init_images_obj_rel_insert_input_InputAdapter : Adapter<Repose_init_images_obj_rel_insert_input>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Repose_init_images_obj_rel_insert_input = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Repose_init_images_obj_rel_insert_input,
  ) {
    // data is written with no Optional or null check, so every call sends it. Its inner fields
    // come from the insert-input adapter, which skips its own Absent properties.
    writer.name("data")
    Adapters.obj(Repose_init_images_insert_input_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.data)
    // on_conflict always follows data. When it is Absent, the key is omitted rather than sent as
    // null.
    if (value.on_conflict is Optional.Present<Repose_init_images_on_conflict?>) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Repose_init_images_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
