/*
 * Tells which kind of media a guidance kind takes: a video reference takes a video, every other
 * kind (frames, depth, edges, pose, style, character and content references ...) an image.
 */
package app.serialize

import app.domain.models.AlriRenType as ImageInput
import app.domain.models.ContentTransferReference as ContentReference
import app.domain.models.DepthToImage
import app.domain.models.EdgeToImage
import app.domain.models.EndFrame
import app.domain.models.FaceTransferReference as CharacterReference
import app.domain.models.Future as Future2
import app.domain.models.ImageReference
import app.domain.models.ImageToImage
import app.domain.models.PoseMode as PoseToImage
import app.domain.models.StartFrameMode as StartFrame
import app.domain.models.StyleReferenceMode as StyleReference
import app.domain.models.TextImageInput
import app.domain.models.VideoReference
import app.guidance2.MediaType

/**
 * The media type of a guidance kind; formerly mapMediaType of the companion of
 * [ViewDragCallback], which the guidance tile's view model calls to drop kinds that do not fit
 * the pre-selected asset.
 */
object GuidanceMediaTypes {
    /**
     * This when has no else branch, so any new ImageInput subtype must be mapped here before
     * the code compiles.
     */
    fun mapMediaType(field: ImageInput) : MediaType
            = when (field) {
        is VideoReference -> MediaType.Video
        is StartFrame, is EndFrame, is DepthToImage, is EdgeToImage, is PoseToImage, is ImageToImage, is ContentReference, is StyleReference, is ImageReference, is TextImageInput, is CharacterReference, is Future2 -> MediaType.Image
    }
}
