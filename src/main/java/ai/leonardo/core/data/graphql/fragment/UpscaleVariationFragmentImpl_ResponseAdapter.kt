/*
 * Converts the upscale-variation fragment and its nested detail objects between the streaming JSON
 * reader and writer and the data classes. fromJson asks the reader for the index of the next name
 * in RESPONSE_NAMES and fills one local per index, stopping at any other index. It then checks the
 * required fields before building the object. toJson writes each name and value in RESPONSE_NAMES
 * order, and the outer adapter reuses the Upscale_detail adapter for each element of
 * upscale_details.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.I0
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.j
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object UpscaleVariationFragmentImpl_ResponseAdapter {
    public object Upscale_detail : a_2<ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail> {
        /**
         * The position of each name here is the index the when branches in fromJson match on, so
         * reordering or inserting a name must be mirrored in those branches.
         */
        public val RESPONSE_NAMES: List<String> = listOf("oneClicktype")

        public override fun fromJson(reader: f_2, customScalarAdapters: m_2): ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail {
            var oneClicktype: String? = null
            while(true) {
                // When the name never arrives, oneClicktype stays null and is passed on as is,
                // through the same c_2.f adapter used for the other optional strings.
                when(reader.I0(RESPONSE_NAMES)) {
                    0 -> oneClicktype = c_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail(
                    oneClicktype = oneClicktype
                    )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: m_2,
                value: ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail) {
            writer.d0("oneClicktype")
            c_2.f.toJson(writer, customScalarAdapters, value.oneClicktype)
        }
    }

    public object UpscaleVariationFragment : a_2<ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "generatedImageId", "status", "url",
                "transformType", "upscale_details")

        public override fun fromJson(reader: f_2, customScalarAdapters: m_2): ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment {
            var id: String? = null
            var generatedImageId: String? = null
            var status: String? = null
            var url: String? = null
            var transformType: String? = null
            var upscale_details: List<ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail>? = null
            while(true) {
                when(reader.I0(RESPONSE_NAMES)) {
                    // id, generatedImageId and status are read straight from the reader with !!,
                    // so a JSON null in one of them throws NullPointerException before the
                    // presence checks below run.
                    0 -> id = reader.nextString()!!
                    1 -> generatedImageId = reader.nextString()!!
                    2 -> status = reader.nextString()!!
                    3 -> url = c_2.f.fromJson(reader, customScalarAdapters)
                    4 -> transformType = c_2.f.fromJson(reader, customScalarAdapters)
                    // The Upscale_detail adapter is composed through c_2.c and then c_2.a to read
                    // the whole list; toJson builds the same composition, so both directions share
                    // one element shape.
                    5 -> upscale_details =
                            c_2.a(c_2.c(UpscaleVariationFragmentImpl_ResponseAdapter.Upscale_detail,
                            false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // These checks catch required names that never appeared in the object; url and
            // transformType are not checked and reach the constructor as null when absent.
            if(id == null) {
                missingField(reader, "id")
            }
            if(generatedImageId == null) {
                missingField(reader, "generatedImageId")
            }
            if(status == null) {
                missingField(reader, "status")
            }
            if(upscale_details == null) {
                missingField(reader, "upscale_details")
            }
            return ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment(
                    id = id,
                    generatedImageId = generatedImageId,
                    status = status,
                    url = url,
                    transformType = transformType,
                    upscale_details = upscale_details)
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: m_2,
                value: ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment) {
            writer.d0("id")
            c_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.d0("generatedImageId")
            c_2.a.toJson(writer, customScalarAdapters, value.generatedImageId)
            writer.d0("status")
            c_2.a.toJson(writer, customScalarAdapters, value.status)
            writer.d0("url")
            c_2.f.toJson(writer, customScalarAdapters, value.url)
            writer.d0("transformType")
            c_2.f.toJson(writer, customScalarAdapters, value.transformType)
            writer.d0("upscale_details")
            c_2.a(c_2.c(UpscaleVariationFragmentImpl_ResponseAdapter.Upscale_detail,
                    false)).j(writer, customScalarAdapters, value.upscale_details)
        }
    }
}
