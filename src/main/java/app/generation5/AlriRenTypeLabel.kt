/*
 * The display label of a guidance kind (style reference, character reference, depth, start
 * frame ...): a string resource for each known kind, the kind's own name for one this version of
 * the app doesn't know. Moved from GenerationUiKt.
 */
package app.generation5

import ai.leonardo.leonardo.R
import app.domain.models.AlriRenDomain
import app.domain.models.AlriRenType as AssetRef
import app.domain.models.EdgeToImage as Canny
import app.domain.models.ContentTransferReference as ContentTransfer
import app.domain.models.DepthToImage as Depth
import app.domain.models.EndFrame
import app.domain.models.FaceTransferReference as FaceTransferType
import app.domain.models.Future as GuidanceFuture
import app.domain.models.ImageReference
import app.domain.models.ImageToImage
import app.domain.models.PoseMode as PoseToImage
import app.domain.models.StartFrameMode as StartFrame
import app.domain.models.StyleReferenceMode as StyleReference
import app.domain.models.TextImageInput
import app.domain.models.VideoReference
import app.ui3.Resource
import app.ui3.Text
import app.ui3.UiText

/** The label shown for guidance kind [type]. */
fun alriRenTypeLabel(type: AssetRef): UiText =
    when (type) {
        StyleReference -> Resource(
            R.string.control_net_type_style_reference,
            emptyList<Any>(),
        )
        FaceTransferType -> Resource(
            R.string.control_net_type_character_reference,
            emptyList<Any>(),
        )
        ContentTransfer -> Resource(
            R.string.control_net_type_content_reference,
            emptyList<Any>(),
        )
        Depth -> Resource(
            R.string.control_net_type_depth_to_image,
            emptyList<Any>(),
        )
        Canny -> Resource(
            R.string.control_net_type_edge_to_image,
            emptyList<Any>(),
        )
        ImageToImage -> Resource(
            R.string.control_net_type_image_to_image,
            emptyList<Any>(),
        )
        PoseToImage -> Resource(
            R.string.control_net_type_pose_to_image,
            emptyList<Any>(),
        )
        TextImageInput -> Resource(
            R.string.control_net_type_text_image_input,
            emptyList<Any>(),
        )
        ImageReference -> Resource(
            R.string.control_net_type_image_reference,
            emptyList<Any>(),
        )
        EndFrame -> Resource(
            R.string.control_net_type_end_frame,
            emptyList<Any>(),
        )
        StartFrame -> Resource(
            R.string.control_net_type_start_frame,
            emptyList<Any>(),
        )
        VideoReference -> Resource(
            R.string.control_net_type_video_reference,
            emptyList<Any>(),
        )
        is GuidanceFuture -> Text(type.version)
    }

fun alriRenLabel(domain: AlriRenDomain): UiText {
    val displayName = domain.displayName
    // A domain's own display name takes precedence over the generic label for its control net
    // type.
    return if (displayName != null) {
        Text(displayName)
    } else {
        alriRenTypeLabel(domain.alriRenType)
    }
}
