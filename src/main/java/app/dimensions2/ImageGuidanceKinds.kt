/*
 * The image guidance kinds a generation request can carry, each with the key its guidances travel
 * under in the request's "guidances" object ("image_reference", "style", "depth" ...). The
 * model-input mapper groups the editor's added guidances by kind in this order, and looks each
 * kind's field configuration up by the kind's generated form.
 */
package app.dimensions2

import ai.leonardo.generated.ControlInput
import app.domain.models.AlriRenType
import app.domain.models.ContentTransferReference
import app.domain.models.DepthToImage
import app.domain.models.EdgeToImage
import app.domain.models.FaceTransferReference
import app.domain.models.ImageReference
import app.domain.models.ImageToImage
import app.domain.models.PoseMode
import app.domain.models.StyleReferenceMode
import app.domain.models.TextImageInput

/**
 * One guidance [kind] and the request key ([schemaKey]) its guidances are sent under. The tree
 * names the guidance kinds twice: the editor's guidances carry an [AlriRenType], while the
 * guidances field configuration (app.fieldconfig.GuidancesFieldConfiguration) keys its per-kind
 * settings by the generated [ControlInput] of the same name; [controlInput] is this kind in that
 * form.
 */
class ImageGuidanceKind(val kind: AlriRenType, val controlInput: ControlInput, val schemaKey: String)

/**
 * The image guidance kinds, in the order of the tree's other table of them
 * (app.generation.params.GuidanceMappings, whose keys and kinds these are).
 */
object ImageGuidanceKinds {

    /** Every image guidance kind with its request key. */
    val all: List<ImageGuidanceKind> = listOf(
        ImageGuidanceKind(ImageReference, ai.leonardo.generated.ImageReference.INSTANCE, "image_reference"),
        ImageGuidanceKind(StyleReferenceMode, ai.leonardo.generated.StyleReference.INSTANCE, "style"),
        ImageGuidanceKind(ContentTransferReference, ai.leonardo.generated.ContentReference.INSTANCE, "content"),
        ImageGuidanceKind(FaceTransferReference, ai.leonardo.generated.CharacterReference.INSTANCE, "character"),
        ImageGuidanceKind(ImageToImage, ai.leonardo.generated.ImageToImage.INSTANCE, "image_to_image"),
        ImageGuidanceKind(EdgeToImage, ai.leonardo.generated.EdgeToImage.INSTANCE, "edge"),
        ImageGuidanceKind(DepthToImage, ai.leonardo.generated.DepthToImage.INSTANCE, "depth"),
        ImageGuidanceKind(PoseMode, ai.leonardo.generated.PoseToImage.INSTANCE, "pose"),
        ImageGuidanceKind(TextImageInput, ai.leonardo.generated.TextImageInput.INSTANCE, "text_image"),
    )
}
