/*
 * Reads and writes the JSON response of the SD generation job mutation. The Data adapter handles
 * the top-level sdGenerationJob field and delegates the nested object to the SdGenerationJob
 * adapter, which holds one required field, generationId. fromJson loops until selectName reports
 * no listed name.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateSDGenerationJobMutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.missingField

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_CreateSDGenerationJobMutation_ResponseAdapter {
  object Data : Adapter<Android_CreateSDGenerationJobMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sdGenerationJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CreateSDGenerationJobMutation.Data {
      // Stays null if sdGenerationJob is absent or is a JSON null.
      var _sdGenerationJob: Android_CreateSDGenerationJobMutation.SdGenerationJob? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a null job through, and obj() parses the nested object.
          0 -> _sdGenerationJob = SdGenerationJob.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_CreateSDGenerationJobMutation.Data(
        sdGenerationJob = _sdGenerationJob
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_CreateSDGenerationJobMutation.Data,
    ) {
      writer.name("sdGenerationJob")
      // A null job is written as a JSON null.
      SdGenerationJob.obj().nullable().toJson(writer, customScalarAdapters, value.sdGenerationJob)
    }
  }

  object SdGenerationJob : Adapter<Android_CreateSDGenerationJobMutation.SdGenerationJob> {
    val RESPONSE_NAMES: List<String> = listOf("generationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CreateSDGenerationJobMutation.SdGenerationJob {
      var _generationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The !! throws when nextString gives null.
          0 -> _generationId = reader.nextString()!!
          else -> break
        }
      }
      // An object without generationId, such as {}, reaches missingField and fails the parse
      // instead of giving a null id.
      return Android_CreateSDGenerationJobMutation.SdGenerationJob(
        generationId = _generationId
            ?: missingField(reader,"generationId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_CreateSDGenerationJobMutation.SdGenerationJob,
    ) {
      writer.name("generationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.generationId)
    }
  }
}
