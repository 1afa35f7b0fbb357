/*
 * Serializes a Teams_obj_rel_insert_input, pairing a required data object with an optional
 * on_conflict clause. The data key is always written through Teams_insert_input_InputAdapter.
 * on_conflict is written only when Present. Reading the type is rejected.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Teams_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Teams_obj_rel_insert_input_InputAdapter : Adapter<Teams_obj_rel_insert_input> {
  /**
   * Throws because this type exists only as request input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_obj_rel_insert_input = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_obj_rel_insert_input,
  ) {
    // data is not Optional, so it is written unconditionally and comes before on_conflict.
    writer.name("data")
    Adapters.obj(Teams_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
        `value`.data)
    (`value`.on_conflict as? Present<*>)?.apply {
      // Omitted entirely when Absent, and otherwise delegated to Teams_on_conflict_InputAdapter
      // through the nullable and present wrappers.
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Teams_on_conflict_InputAdapter, false))).toJson(writer,
          customScalarAdapters, this as Present<Teams_on_conflict?>)
    }
  }
}
