package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Init_images_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Init_images_aggregate_bool_exp_bool_and> {
  /**
   * This is an input-only type, so reading one always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Init_images_aggregate_bool_exp_bool_and {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_aggregate_bool_exp_bool_and,
  ) {
    // arguments and predicate are written without any Present check, so both must always be set.
    // Only distinct and filter can be left out.
    writer.name("arguments")
    Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      // distinct uses NullableBooleanAdapter with no nullable wrapper, unlike filter.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Init_images_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // This predicate compares Booleans, while the count variant compares Ints.
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
