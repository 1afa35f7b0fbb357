/*
 * The key a guidance type's settings are found under in a model's field configuration: the
 * guidance kind (app.domain.models.AlriRenType, as the editor's guidances carry it) in its
 * generated form (ai.leonardo.generated.ControlInput), which the guidances field configuration
 * keys its per-type settings by.
 */
package app.mapping

import ai.leonardo.generated.ControlInput
import app.dimensions2.ImageGuidanceKinds
import app.domain.models.AlriRenType
import app.domain.models.EndFrame
import app.domain.models.StartFrameMode
import app.domain.models.VideoReference

/**
 * This guidance kind's generated form: the image kinds by the table of image guidance kinds, the
 * video kinds (start frame, end frame, video reference) by their same-named generated kinds; null
 * for a kind with no generated form.
 */
fun AlriRenType.toConfigKey(): ControlInput? = when (this) {
    StartFrameMode -> ai.leonardo.generated.StartFrame.INSTANCE
    EndFrame -> ai.leonardo.generated.EndFrame.INSTANCE
    VideoReference -> ai.leonardo.generated.VideoReference.INSTANCE
    else -> ImageGuidanceKinds.all.firstOrNull { it.kind == this }?.controlInput
}
