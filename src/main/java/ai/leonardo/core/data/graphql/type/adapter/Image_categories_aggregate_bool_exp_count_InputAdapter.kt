package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Count filter in which arguments, distinct and filter are optional, but predicate is written
 * every time.
 */
public object Image_categories_aggregate_bool_exp_count_InputAdapter :
      Adapter<Image_categories_aggregate_bool_exp_count> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image_categories_aggregate_bool_exp_count {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Image_categories_aggregate_bool_exp_count,
    ) {
      // Each optional key is written only when its value is a Present.
      if (value.arguments is Present) {
        writer.name("arguments")
        Image_categories_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
      }
      if (value.distinct is Present) {
        writer.name("distinct")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
      }
      if (value.filter is Present) {
        writer.name("filter")
        Image_categories_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
      }
      // There is no Present check here, so "predicate" is always written. value.predicate is handed
      // straight to the Int comparison adapter.
      writer.name("predicate")
      Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
          value.predicate)
    }
  }
