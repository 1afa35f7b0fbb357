/*
 * Reads an upscale's optional metadata (a JSON object: similarity, norvevelStyle, detailContrast)
 * into a NorvevelMetadataPayload, as the generated-image mapper decodes each variation's first
 * upscale detail. The same reading as the norvevel payload adapter of the merged io.CompatImpl.
 */
package app.data.mapper

import ai.leonardo.style.NorvevelMetadataPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Apollo adapter for [NorvevelMetadataPayload]. A payload that is not an object reads as an empty
 * one, and a field that is missing or of another type reads as null; null fields are left out
 * when writing.
 */
object NorvevelMetadataAdapter : Adapter<NorvevelMetadataPayload> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NorvevelMetadataPayload {
        val data = AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *> ?: emptyMap<Any?, Any?>()
        return NorvevelMetadataPayload(
            similarity = data["similarity"] as? Int,
            norvevelStyle = data["norvevelStyle"] as? String,
            detailContrast = data["detailContrast"] as? Int,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NorvevelMetadataPayload) {
        writer.beginObject()
        value.similarity?.let { writer.name("similarity").value(it) }
        value.norvevelStyle?.let { writer.name("norvevelStyle").value(it) }
        value.detailContrast?.let { writer.name("detailContrast").value(it) }
        writer.endObject()
    }
}
