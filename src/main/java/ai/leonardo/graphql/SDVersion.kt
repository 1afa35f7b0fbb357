/*
 * Models the generation model versions the backend reports as a closed set of known objects plus a
 * Future case that carries any other raw string. Strings enter through from, which maps each known
 * raw value to its object and wraps the rest in Future. rawValue turns an object back into that
 * same string, so from(v.rawValue) returns v for every known case. The flag properties test a
 * version against the private companion lists, and toCompatibleSdVersions expands a version into
 * the versions named by its ModelIdLists entry, each parsed again through from.
 */
package ai.leonardo.graphql

import app.alriren.ModelIdLists
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx serialization each subclass is written with its SerialName as the type
 * discriminator; these names are separate from the strings rawValue and from use.
 */
@Serializable
sealed class SDVersion {

    @Serializable
    @SerialName("SDXL_0_8")
    data object SDXL0_8 : SDVersion()

    @Serializable
    @SerialName("SDXL_0_9")
    data object SDXL0_9 : SDVersion()

    @Serializable
    @SerialName("SDXL_1_0")
    data object SDXL1_0 : SDVersion()

    @Serializable
    @SerialName("SDXL_LIGHTNING")
    data object SDXL_Lightning : SDVersion()

    @Serializable
    @SerialName("PHOENIX")
    data object PHOENIX : SDVersion()

    @Serializable
    @SerialName("FLUX")
    data object FLUX : SDVersion()

    @Serializable
    @SerialName("FLUX_DEV")
    data object FLUX_DEV : SDVersion()

    @Serializable
    @SerialName("FLUX_OMNI")
    data object FLUX_OMNI : SDVersion()

    @Serializable
    @SerialName("KINO_2_0")
    data object KINO_2_0 : SDVersion()

    @Serializable
    @SerialName("KINO_2_1")
    data object KINO_2_1 : SDVersion()

    /**
     * Its SerialName is VIDEO_2_0, but rawValue and from use WAN21: from("WAN21") returns this
     * object, while from("VIDEO_2_0") yields Future("VIDEO_2_0").
     */
    @Serializable
    @SerialName("VIDEO_2_0")
    data object VIDEO2_0 : SDVersion()

    @Serializable
    @SerialName("GPT_IMAGE_1")
    data object GPT_IMAGE_1 : SDVersion()

    @Serializable
    @SerialName("GEMINI_2_5_FLASH")
    data object GEMINI_2_5_FLASH : SDVersion()

    @Serializable
    @SerialName("GEMINI_IMAGE_2")
    data object GEMINI_IMAGE_2 : SDVersion()

    // Holds a raw version value this client does not know yet.
    @Serializable
    @SerialName("Future")
    data class Future(
        val version: String,
    ) : SDVersion()

    /**
     * The when is exhaustive over the sealed class, so adding a subclass fails to compile until it
     * gets a branch here.
     */
    val rawValue: String
        get() = when (this) {
            SDXL0_8 -> versionSDXL0_8
            SDXL0_9 -> versionSDXL0_9
            SDXL1_0 -> versionSDXL1_0
            SDXL_Lightning -> versionSDXL_Lightning
            PHOENIX -> versionPHOENIX
            FLUX -> versionFLUX
            FLUX_DEV -> versionFLUX_DEV
            FLUX_OMNI -> versionFLUX_OMNI
            KINO_2_0 -> versionKINO_2_0
            KINO_2_1 -> versionKINO_2_1
            VIDEO2_0 -> versionVIDEO2_0
            GPT_IMAGE_1 -> versionGPT_IMAGE_1
            GEMINI_2_5_FLASH -> versionGEMINI_2_5_FLASH
            GEMINI_IMAGE_2 -> versionGEMINI_IMAGE_2
            is Future -> version
        }

    /**
     * Only FLUX and FLUX_DEV count; FLUX_OMNI and every Future give false.
     */
    val isFlux: Boolean
        get() = FLUX_VERSIONS.contains(this)

    val isKino2: Boolean
        get() = KINO2_VERSIONS.contains(this)

    /**
     * A Future counts when its raw string starts with SDXL_ in any letter case, so
     * Future("sdxl_2_0") is true; known objects are checked against the fixed list instead.
     */
    val isSDXL: Boolean
        get() = if (this is Future) version.startsWith(prefix = SDXL_VERSION_PREFIX, ignoreCase = true)
        else SDXL_VERSIONS.contains(this)

    companion object {

        // contains compares with equals, and each data object has a single instance, so any
        // reference to a listed object matches.
        private val SDXL_VERSIONS by lazy { listOf(SDXL0_8, SDXL0_9, SDXL1_0, SDXL_Lightning) }
        private val FLUX_VERSIONS by lazy { listOf(FLUX, FLUX_DEV) }
        private val KINO2_VERSIONS by lazy { listOf(KINO_2_0, KINO_2_1) }

        private const val SDXL_VERSION_PREFIX = "SDXL_"

        // Matching is exact and case sensitive: "flux" does not equal the FLUX raw value and
        // becomes Future("flux"). Every unknown string is wrapped rather than rejected, so this
        // never throws.
        /**
         * ModelIdLists holds untyped Java lists, so toCompatibleSdVersions hands each id over as
         * Any?; every id there is a String.
         */
        private fun from(version: Any?): SDVersion = from(version as String)

        fun from(version: String): SDVersion = when (version) {
            versionGEMINI_2_5_FLASH -> GEMINI_2_5_FLASH
            versionGEMINI_IMAGE_2 -> GEMINI_IMAGE_2
            versionGPT_IMAGE_1 -> GPT_IMAGE_1
            versionSDXL0_8 -> SDXL0_8
            versionSDXL0_9 -> SDXL0_9
            versionSDXL1_0 -> SDXL1_0
            versionSDXL_Lightning -> SDXL_Lightning
            versionPHOENIX -> PHOENIX
            versionFLUX -> FLUX
            versionFLUX_DEV -> FLUX_DEV
            versionFLUX_OMNI -> FLUX_OMNI
            versionKINO_2_0 -> KINO_2_0
            versionKINO_2_1 -> KINO_2_1
            versionVIDEO2_0 -> VIDEO2_0
            else -> Future(version)
        }

        private const val versionSDXL0_8: String = "SDXL_0_8"
        private const val versionSDXL0_9: String = "SDXL_0_9"
        private const val versionSDXL1_0: String = "SDXL_1_0"
        private const val versionSDXL_Lightning: String = "SDXL_LIGHTNING"
        private const val versionPHOENIX: String = "PHOENIX"
        private const val versionFLUX: String = "FLUX"
        private const val versionFLUX_DEV: String = "FLUX_DEV"
        private const val versionFLUX_OMNI: String = "FLUX_OMNI"
        private const val versionKINO_2_0: String = "KINO_2_0"
        private const val versionKINO_2_1: String = "KINO_2_1"
        private const val versionVIDEO2_0: String = "WAN21"
        private const val versionGPT_IMAGE_1: String = "GPT_IMAGE_1"
        private const val versionGEMINI_2_5_FLASH: String = "GEMINI_2_5_FLASH"
        private const val versionGEMINI_IMAGE_2: String = "GEMINI_IMAGE_2"

    }

    /**
     * Each ModelIdLists entry is parsed through from, so ids without a matching raw value come
     * back as Future entries; a Future itself has no list and yields an empty result.
     */
    fun toCompatibleSdVersions(): List<SDVersion> = when (this) {
        SDXL0_8 -> ModelIdLists.sdxlModels1.map { from(it) }
        SDXL0_9 -> ModelIdLists.sdxlModels2.map { from(it) }
        SDXL1_0 -> ModelIdLists.sdxlModels3.map { from(it) }
        SDXL_Lightning -> ModelIdLists.sdxlModels4.map { from(it) }
        PHOENIX -> ModelIdLists.phoenixModels.map { from(it) }
        FLUX -> ModelIdLists.fluxModels.map { from(it) }
        FLUX_DEV -> ModelIdLists.fluxDevModels.map { from(it) }
        FLUX_OMNI -> ModelIdLists.fluxOmniModels.map { from(it) }
        KINO_2_0 -> ModelIdLists.kino20Models.map { from(it) }
        KINO_2_1 -> ModelIdLists.kino20AltModels.map { from(it) }
        VIDEO2_0 -> ModelIdLists.wan21Models.map { from(it) }
        GPT_IMAGE_1 -> ModelIdLists.gptImage1Models.map { from(it) }
        // The two Gemini versions list only themselves rather than reading ModelIdLists.
        GEMINI_2_5_FLASH -> listOf(GEMINI_2_5_FLASH)
        GEMINI_IMAGE_2 -> listOf(GEMINI_IMAGE_2)
        is Future -> emptyList()
    }
}
