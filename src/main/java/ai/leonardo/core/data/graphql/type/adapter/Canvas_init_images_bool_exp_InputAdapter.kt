/*
 * Builds the filter object for canvas init images in outgoing GraphQL variables. The logical keys
 * _and, _or and _not feed back into this same adapter, so filters can nest to any depth that the
 * input value has. Column keys use comparison adapters for timestamps, uuids and strings. Relation
 * keys delegate to the temp-images, generations and users filter adapters and their aggregate
 * variants. Only Present fields are written, in the fixed order below.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_bool_exp_InputAdapter : Adapter<Canvas_init_images_bool_exp> {
  /**
   * Throws on any read, because filters are only ever serialized.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_init_images_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_images_bool_exp,
  ) {
    // _and holds a list of filters of this same type.
    if (value._and is Present) {
    writer.name("_and")
    // Passing this makes the list elements recurse into this toJson. Example: _and with two
    // filters, one of which sets id, writes _and as an array of two objects, the second holding
    // id.
    Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(this, false)))).toJson(writer, customScalarAdapters, value._and)
  }
    if (value._not is Present) {
    writer.name("_not")
    // _not wraps a single nested filter rather than a list. Nesting _not inside _not simply
    // recurses again.
    Adapters.present(Adapters.nullable(Adapters.obj(this, false))).toJson(writer, customScalarAdapters, value._not)
  }
    if (value._or is Present) {
    writer.name("_or")
    // _or is serialized like _and, as an array of nested filters.
    Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(this, false)))).toJson(writer, customScalarAdapters, value._or)
  }
    if (value.canvas_temp_images is Present) {
    writer.name("canvas_temp_images")
    // The relation filter is handed to the temp-images adapter. The aggregate key below takes a
    // separate aggregate filter adapter.
    Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.canvas_temp_images)
  }
    if (value.canvas_temp_images_aggregate is Present) {
    writer.name("canvas_temp_images_aggregate")
    Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.canvas_temp_images_aggregate)
  }
    if (value.createdAt is Present) {
    writer.name("createdAt")
    // createdAt and updatedAt share the timestamp comparison adapter.
    Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.createdAt)
  }
    if (value.generations is Present) {
    writer.name("generations")
    Adapters.present(Adapters.nullable(Adapters.obj(Generations_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generations)
  }
    if (value.generations_aggregate is Present) {
    writer.name("generations_aggregate")
    Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generations_aggregate)
  }
    if (value.id is Present) {
    writer.name("id")
    // id and userId share the uuid comparison adapter.
    Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.id)
  }
    if (value.updatedAt is Present) {
    writer.name("updatedAt")
    Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.updatedAt)
  }
    if (value.url is Present) {
    writer.name("url")
    // url is the only column here compared with the string comparison adapter.
    Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.url)
  }
    if (value.user is Present) {
    writer.name("user")
    // user nests a full users filter object rather than a comparison.
    Adapters.present(Adapters.nullable(Adapters.obj(Users_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.user)
  }
    if (value.userId is Present) {
    writer.name("userId")
    Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.userId)
  }
  }
}
