/*
 * Holds the persisted store choices, namely preset id, model id, quality mode and number of
 * images, tagged with a format version. SaveStateSerializer builds it through the seen1
 * constructor, which fills absent optional fields with defaults and rejects input that lacks a
 * required field. migrate is run on a loaded value: it returns version 1 unchanged and throws for
 * any other version.
 */
package ai.leonardo.prirero

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import app.imagepicker2.ComposeUtils

/**
 * Serialized only through SaveStateSerializer; equals, hashCode and toString cover all five
 * fields, as a data class's generated members would.
 */
@Serializable(with = SaveStateSerializer::class)
internal class PrireRoStoreSaveState(
    val version: Int,
    val presetId: Double?,
    val modelId: String?,
    val qualityMode: String?,
    val numberOfImages: Int?,
) {
    // Mask 26 marks the required fields: presetId, qualityMode and numberOfImages.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, version: Int, presetId: Double?, modelId: String?, qualityMode: String?, numberOfImages: Int?) : this(
        version = if ((seen1 and 1) == 0) 1 else version,
        presetId = presetId,
        modelId = if ((seen1 and 4) == 0) null else modelId,
        qualityMode = qualityMode,
        numberOfImages = numberOfImages,
    ) {
        // The bits are 1 version, 2 presetId, 4 modelId, 8 qualityMode and 16 numberOfImages, and
        // an absent version becomes 1 while an absent modelId becomes null. For example, seen1 =
        // 11 (version, presetId, qualityMode) gives 11 and 26 = 10, which is not 26, so
        // numberOfImages is reported missing.
        if (26 != (seen1 and 26)) {
            throwMissingFieldException(seen1, 26, SaveStateSerializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrireRoStoreSaveState) return false
        if (version != other.version) return false
        if (presetId != other.presetId) return false
        if (modelId != other.modelId) return false
        if (qualityMode != other.qualityMode) return false
        if (numberOfImages != other.numberOfImages) return false
        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        // Each field folds in with the usual multiplier of 31, and a null field contributes 0.
        result = 31 * result + (presetId?.hashCode() ?: 0)
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (qualityMode?.hashCode() ?: 0)
        result = 31 * result + (numberOfImages?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("PrireRoStoreSaveState(")
        append("version=")
        append(version)
        append(", ")
        append("presetId=")
        append(presetId)
        append(", ")
        append("modelId=")
        append(modelId)
        append(", ")
        append("qualityMode=")
        append(qualityMode)
        append(", ")
        append("numberOfImages=")
        append(numberOfImages)
        append(")")
    }

    companion object {
        fun migrate(saveState: PrireRoStoreSaveState): PrireRoStoreSaveState {
            val initialVersion = saveState.version
            // A version above 1 stops here with an IllegalStateException whose message names that
            // version.
            check(initialVersion <= 1) {
                ComposeUtils.concatWithInt(initialVersion, "Cannot migrate from future version: ")
            }

            var migrated = saveState
            while (true) {
                val currentVersion = migrated.version
                // Version 1 is returned at once; any version below 1 falls to the else branch and
                // throws "Unknown version".
                if (currentVersion >= 1) {
                    return migrated
                }
                when (currentVersion) {
                    1 -> {
                        migrated = PrireRoStoreSaveState(
                            version = 2,
                            presetId = migrated.presetId,
                            modelId = migrated.modelId,
                            qualityMode = migrated.qualityMode,
                            numberOfImages = migrated.numberOfImages,
                        )
                    }
                    else -> {
                        error(
                            ComposeUtils.concatWithInt(
                                currentVersion,
                                "Unknown version: ",
                            ),
                        )
                    }
                }
            }
        }
    }
}
