/*
 * Serializes an array-relation insert input into the fields of a GraphQL request object, and only
 * in that direction, since reading one back throws. The "data" list is always written, each
 * element through the models insert adapter, followed by "on_conflict" only when it was supplied.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Custom_models_arr_rel_insert_input_InputAdapter :
    Adapter<Custom_models_arr_rel_insert_input> {
  /**
   * Input types are only ever sent, so any attempt to parse one from a response fails immediately
   * instead of returning a partial object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(  writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Custom_models_arr_rel_insert_input,
  ) {
    // No beginObject or endObject is called here, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("data")
    
    Adapters.list(Adapters.obj(Custom_models_insert_input_InputAdapter,false)).

        toJson(writer, customScalarAdapters, value.data)
    // An Absent value leaves the key out entirely, while Present(null) still writes the key with
    // an explicit null through the nullable wrapper.
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_on_conflict_InputAdapter,false))).
          toJson(writer, customScalarAdapters, value.on_conflict)
    }}
}
