package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * The "data" key is always written, so every value must carry it. "on_conflict" is written only
 * when it is an Present.
 */
object Image_prompts_on_generations_arr_rel_insert_input_InputAdapter :
        Adapter<Image_prompts_on_generations_arr_rel_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image_prompts_on_generations_arr_rel_insert_input {
      throw vh.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Image_prompts_on_generations_arr_rel_insert_input) {
        writer.name("data")
        // data is wrapped in StringAdapter around the insert-input adapter. The optional field below uses
        // AnyAdapter and IntAdapter instead.
        Image_prompts_on_generations_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
        if (value.on_conflict is Present) {
          writer.name("on_conflict")
          Image_prompts_on_generations_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
        }
      }
}
