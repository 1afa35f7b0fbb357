/*
 * Writes a Reports_aggregate_bool_exp_count object, the count entry of Reports_aggregate_bool_exp,
 * into outgoing GraphQL variables. Reading one throws. The arguments, distinct and filter keys are
 * each written only when their value is a Present. predicate is always written, and it comes last.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Reports_aggregate_bool_exp_count_InputAdapter :
    Adapter<Reports_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Reports_aggregate_bool_exp_count) {
    // arguments is serialized with Reports_select_column_ResponseAdapter under StringAdapter, IntAdapter and
    // AnyAdapter, and it is skipped entirely unless it is a Present.
    if (value.arguments is Present) {
      writer.name("arguments")
      Reports_select_column_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      // distinct uses NullableBooleanAdapter under AnyAdapter alone, without the IntAdapter layer that the other optional
      // keys add.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      // filter is nested: its object goes to Reports_bool_exp_InputAdapter, wrapped in DoubleAdapter with
      // false, then IntAdapter and AnyAdapter.
      Reports_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so every object writes it. It uses
    // Int_comparison_exp_InputAdapter under DoubleAdapter only, without the IntAdapter and AnyAdapter layers, and it
    // calls toJson directly instead of g.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
