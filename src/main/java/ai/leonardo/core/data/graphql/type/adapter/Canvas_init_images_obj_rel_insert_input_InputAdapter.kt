package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Canvas_init_images_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Canvas_init_images_on_conflict
import rn.Adapter
import rn.Adapters
import rn.Present
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

public object Canvas_init_images_obj_rel_insert_input_InputAdapter : Adapter<Canvas_init_images_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_images_obj_rel_insert_input = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Canvas_init_images_obj_rel_insert_input,
  ) {
    // data is always written because the type holds it as a plain value, not as an optional.
    writer.name("data")
    // This is wrapped in Adapters.obj because the insert-input adapter writes only field names,
    // not braces.
    Adapters.obj(Canvas_init_images_insert_input_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.data)
    // on_conflict is omitted when absent. Present(null) sends an explicit null.
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_on_conflict_InputAdapter,
        false))).toJson(writer, customScalarAdapters, value.on_conflict as Present<Canvas_init_images_on_conflict?>)
    }
  }
}
