/*
 * The load MediaSourceViewModel starts on the application scope when it is built: it reads the
 * model-matrix feature flags (the image, video and omni model ids the app may offer, and the
 * schema's feature labels) into the holder's lists, which the model schema registry reads.
 */
package app.coroutines

import featureflags.ModelMatrixAllowedImageModelIds
import featureflags.ModelMatrixAllowedOmniModelIds
import featureflags.ModelMatrixAllowedVideoModelIds
import featureflags.ModelMatrixSchemaFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the allowed image, video and omni model ids and the schema feature labels once from the
 * feature flags of [holder] and stores them in [holder]'s lists and label map.
 */
class MediaSourceLoader(private val holder: MediaSourceViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flags = holder.getFeatureFlagUseCase
        holder.imageItems = flags.getFlagFlow(ModelMatrixAllowedImageModelIds).first()
        holder.videoItems = flags.getFlagFlow(ModelMatrixAllowedVideoModelIds).first()
        holder.sourceItems = flags.getFlagFlow(ModelMatrixAllowedOmniModelIds).first()
        holder.labels = HashMap<Any?, Any?>(flags.getFlagFlow(ModelMatrixSchemaFlags).first())
    }
}
