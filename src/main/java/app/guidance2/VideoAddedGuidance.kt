/*
 * VideoAddedGuidance is a PromptRequest built from a source video and the Guidance chosen for it,
 * with a generated id and an empty incompatibility list as defaults. Its serializer rebuilds it
 * through the mask-taking constructor, and the companion supplies the lazily built serializers for
 * the media-type enum and the string list.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.guidance2

import ai.leonardo.graphql.InitMediaType
import app.core.util.StoreStateWrapper
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = VideoAddedGuidanceSerializer::class)
data class VideoAddedGuidance(val id: String = StoreStateWrapper.generateId(), val initVideoId: String, val initVideoType: InitMediaType, val duration: Double, val selectedGuidance: Guidance, val uploadedVideoURL: String?, val hasIncompatibilities: List<String> = emptyList()): PromptRequest()
{
    // Used when deserializing: the bits of seen mark the elements that were read, elements 1 to 5 are required
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: String?, initVideoId: String?, initVideoType: InitMediaType?, duration: Double, selectedGuidance: Guidance?, uploadedVideoURL: String?, hasIncompatibilities: List<String>?): this(
            if ((seen and 0x3e) != 0x3e)
            {
                // The mask 0x3e covers bits 1 to 5. For example, seen = 0x1e lacks bit 5
                // (uploadedVideoURL), so the call throws and names that element. The throw after
                // it gives the branch type Nothing, so the if expression still types as String.
                throwMissingFieldException(seen, 0x3e, VideoAddedGuidanceSerializer.descriptor)
                throw IllegalStateException()
            }
            else if ((seen and 1) == 0) StoreStateWrapper.generateId() else id!!,
            initVideoId!!,
            initVideoType!!,
            duration,
            selectedGuidance!!,
            uploadedVideoURL,
            if ((seen and 0x40) == 0) emptyList() else hasIncompatibilities!!
    )

    /**
     * tags and withTags both work over hasIncompatibilities. withTags returns a copy and leaves
     * this instance unchanged.
     */
    override fun tags(): List<String>
    {
        return hasIncompatibilities
    }
    override fun text(): String
    {
        // The text of this request is its id.
        return id
    }
    override fun type(): Guidance
    {
        return selectedGuidance
    }
    override fun withTags(tags: ArrayList<String>): PromptRequest
    {
        return copy(hasIncompatibilities = tags)
    }
    companion object
    {
        // Slots line up with the element indices of VideoAddedGuidanceSerializer. Only 2 (the
        // InitMediaType enum) and 6 (the string list) are filled, and the serializer dereferences
        // only those. PUBLICATION mode lets threads that race on first use each build a
        // serializer, while all of them see the one that is stored.
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null,
                                                                   null,
                                                                   lazy(LazyThreadSafetyMode.PUBLICATION) { createSimpleEnumSerializer("ai.leonardo.graphql.InitMediaType", InitMediaType.values()) },
                                                                   null,
                                                                   null,
                                                                   null,
                                                                   lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }
        )
    }
}
