/*
 * Serves as one shared Function0 whose kind, fixed at construction, picks a single value to
 * return. The value is a singleton, a UriAction result or a kotlinx.serialization serializer,
 * mostly for the AlriRenStrengthType and AlriRenType hierarchies. Nothing is cached, so every call
 * to a kind that builds an ObjectSerializer creates a new one. The file-level Suppress and OptIn
 * let this file use ObjectSerializer, which the library keeps for internal use. Kinds 16 to 27
 * repeat the object serializers that kind 15 lists, with the same serial names, so a name changed
 * in one place must also change in the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.util3

import ai.leonardo.graphql.StrengthType
import com.braze.ui.actions.UriAction
import app.generation.model.ImageModel
import app.generation.model.VideoModel
import app.model4.AssetRef
import app.model4.Canny
import app.model4.ContentTransfer
import app.model4.AlriRenStrengthTypeOptionsSerializer
import app.model4.AlriRenTypeFutureSerializer
import app.model4.Depth
import app.model4.EndFrame
import app.model4.FaceTransferType
import app.model4.GuidanceFuture
import app.model4.ImageReference
import app.model4.ImageSet
import app.model4.ImageToImage
import app.model4.NoneStrengthType
import app.model4.Options2
import app.model4.PoseToImage
import app.model4.StartFrame
import app.model4.StyleReference
import app.model4.TextImageInput
import app.model4.VideoReference
import app.model4.VideoSet
import app.model4.Weight
import app.model4.WeightSerializer
import org.slf4j.helpers.k_2
import kotlinx.serialization.internal.ObjectSerializer

class ValueSupplier(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> OptionsData.instance
            1 -> UriAction.k()
            2 -> UriAction.l()
            3 -> UriAction.i()
            4 -> UriAction.c()
            // SwitchLambda kind 13 is the branch that sets c to true and b to false on an nz.i_2.
            5 -> k_2.s(SwitchLambda(13))
            6 -> ImageModel.serializer()
            7 -> VideoSet.serializer()
            8 -> AssetRef.serializer()
            9 -> VideoModel.serializer()
            // Three subclasses pair by position with three serializers. NoneStrengthType goes with
            // the None object serializer, Options2 with AlriRenStrengthTypeOptionsSerializer and
            // Weight with WeightSerializer. The base serial name is the prefix of the None
            // object's serial name.
            10 -> iz.f_2("ai.leonardo.generate.domain.models.AlriRenStrengthType", VideoSet::class, arrayOf(NoneStrengthType::class, Options2::class, Weight::class), arrayOf(ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenStrengthType.None", NoneStrengthType, arrayOf()), AlriRenStrengthTypeOptionsSerializer, WeightSerializer), arrayOf())
            // Builds the same None object serializer that kind 10 embeds, under the same serial
            // name.
            11 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenStrengthType.None", NoneStrengthType, arrayOf())
            // Kinds 12 and 13 pass every StrengthType value, so the list follows the enum's
            // declared entries. Kind 12 also wraps the result in mz.d_2 with 2.
            12 -> mz.d_2(mz.b1_2.f("ai.leonardo.graphql.StrengthType", StrengthType.values()), 2)
            13 -> mz.b1_2.f("ai.leonardo.graphql.StrengthType", StrengthType.values())
            // Holds twelve AssetRef objects in a fixed order. GuidanceFuture, which kind 15
            // registers, is not among them.
            14 -> listOf(*arrayOf<AssetRef>(ImageToImage, Canny, Depth, PoseToImage, ContentTransfer, StyleReference, FaceTransferType, TextImageInput, StartFrame, EndFrame, ImageReference, VideoReference))
            // Thirteen classes pair by position with thirteen serializers. Examples are
            // FaceTransferType with CharacterReference, Canny with EdgeToImage and GuidanceFuture
            // with AlriRenTypeFutureSerializer. Adding or reordering a type means changing both
            // arrays the same way.
            15 -> iz.f_2("ai.leonardo.generate.domain.models.AlriRenType", AssetRef::class, arrayOf(FaceTransferType::class, ContentTransfer::class, Depth::class, Canny::class, EndFrame::class, GuidanceFuture::class, ImageReference::class, ImageToImage::class, PoseToImage::class, StartFrame::class, StyleReference::class, TextImageInput::class, VideoReference::class), arrayOf(
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.CharacterReference", FaceTransferType, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ContentReference", ContentTransfer, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.DepthToImage", Depth, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.EdgeToImage", Canny, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.EndFrame", EndFrame, arrayOf()),
    AlriRenTypeFutureSerializer,
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ImageReference", ImageReference, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ImageToImage", ImageToImage, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.PoseToImage", PoseToImage, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.StartFrame", StartFrame, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.StyleReference", StyleReference, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.TextImageInput", TextImageInput, arrayOf()),
    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.VideoReference", VideoReference, arrayOf()),
), arrayOf())
            // Kinds 16 to 27 each return one of kind 15's object serializers on its own, in the
            // same order as kind 15's list. AlriRenTypeFutureSerializer has no kind of its own.
            16 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.CharacterReference", FaceTransferType, arrayOf())
            17 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ContentReference", ContentTransfer, arrayOf())
            18 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.DepthToImage", Depth, arrayOf())
            19 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.EdgeToImage", Canny, arrayOf())
            20 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.EndFrame", EndFrame, arrayOf())
            21 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ImageReference", ImageReference, arrayOf())
            22 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ImageToImage", ImageToImage, arrayOf())
            23 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.PoseToImage", PoseToImage, arrayOf())
            24 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.StartFrame", StartFrame, arrayOf())
            25 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.StyleReference", StyleReference, arrayOf())
            26 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.TextImageInput", TextImageInput, arrayOf())
            27 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.VideoReference", VideoReference, arrayOf())
            // Returns the same result as kind 6. Any kind outside 0 to 28 gets mz.d_2 applied to
            // ImageSet's serializer with 2.
            28 -> ImageModel.serializer()
            else -> mz.d_2(ImageSet.serializer(), 2)
        }
    }
}
