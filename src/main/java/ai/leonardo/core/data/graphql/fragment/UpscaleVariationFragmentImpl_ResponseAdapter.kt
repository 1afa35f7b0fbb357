/*
 * Converts the upscale-variation fragment and its nested detail objects between the streaming JSON
 * reader and writer and the data classes. fromJson asks the reader for the index of the next name
 * in RESPONSE_NAMES and fills one local per index, stopping at any other index. It then checks the
 * required fields before building the object. toJson writes each name and value in RESPONSE_NAMES
 * order, and the outer adapter reuses the Upscale_detail adapter for each element of
 * upscale_details.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

public object UpscaleVariationFragmentImpl_ResponseAdapter {
    public object Upscale_detail : Adapter<ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail> {
        /**
         * The position of each name here is the index the when branches in fromJson match on, so
         * reordering or inserting a name must be mirrored in those branches.
         */
        public val RESPONSE_NAMES: List<String> = listOf("oneClicktype")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail {
            var oneClicktype: String? = null
            while(true) {
                // When the name never arrives, oneClicktype stays null and is passed on as is,
                // through the same NullableStringAdapter adapter used for the other optional strings.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> oneClicktype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail(
                    oneClicktype = oneClicktype
                    )
        }

        public override fun toJson(writer: bo.g_2, customScalarAdapters: CustomScalarAdapters,
                value: ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail) {
            writer.name("oneClicktype")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.oneClicktype)
        }
    }

    public object UpscaleVariationFragment : Adapter<ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "generatedImageId", "status", "url",
                "transformType", "upscale_details")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment {
            var id: String? = null
            var generatedImageId: String? = null
            var status: String? = null
            var url: String? = null
            var transformType: String? = null
            var upscale_details: List<ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment.Upscale_detail>? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // id, generatedImageId and status are read straight from the reader with !!,
                    // so a JSON null in one of them throws NullPointerException before the
                    // presence checks below run.
                    0 -> id = reader.nextString()!!
                    1 -> generatedImageId = reader.nextString()!!
                    2 -> status = reader.nextString()!!
                    3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> transformType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The Upscale_detail adapter is composed through DoubleAdapter and then StringAdapter to read
                    // the whole list; toJson builds the same composition, so both directions share
                    // one element shape.
                    5 -> upscale_details =
                            UpscaleVariationFragmentImpl_ResponseAdapter.Upscale_detail.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // These checks catch required names that never appeared in the object; url and
            // transformType are not checked and reach the constructor as null when absent.
            if(id == null) {
                mk.a_2.z(reader, "id")
            }
            if(generatedImageId == null) {
                mk.a_2.z(reader, "generatedImageId")
            }
            if(status == null) {
                mk.a_2.z(reader, "status")
            }
            if(upscale_details == null) {
                mk.a_2.z(reader, "upscale_details")
            }
            return ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment(
                    id = id,
                    generatedImageId = generatedImageId,
                    status = status,
                    url = url,
                    transformType = transformType,
                    upscale_details = upscale_details)
        }

        public override fun toJson(writer: bo.g_2, customScalarAdapters: CustomScalarAdapters,
                value: ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("generatedImageId")
            StringAdapter.toJson(writer, customScalarAdapters, value.generatedImageId)
            writer.name("status")
            StringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("transformType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.transformType)
            writer.name("upscale_details")
            UpscaleVariationFragmentImpl_ResponseAdapter.Upscale_detail.obj(false).list().toJson(writer, customScalarAdapters, value.upscale_details)
        }
    }
}
