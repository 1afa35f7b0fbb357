/*
 * A single zero-argument function object returns a different value for each index, so one class
 * stands in for many small provider lambdas. The constructor fixes the branch, and every invoke
 * runs only that branch again, with nothing cached between calls. Some branches always throw, so
 * the value they provide has no usable default and reading it fails loudly. Indices 8 to 20
 * describe the AlriRenType class hierarchy, and indices 0 and 21 hand BuilderLambda instances
 * to the same call.
 */
package app.flags

import androidx.compose.runtime.mutableStateOf
import app.alriren.CharacterReference
import app.alriren.ContentReference
import app.alriren.AlriRenType
import app.alriren.DepthToImage
import app.alriren.EdgeToImage
import app.alriren.EndFrame
import app.alriren.Future
import app.alriren.FutureSerializer
import app.alriren.ImageReference
import app.alriren.ImageToImage
import app.alriren.ImageToVideo
import app.alriren.PoseToImage
import app.alriren.StyleReference
import app.alriren.TextImageInput
import app.alriren.VideoReferenceBase
import app.di.AlertDialogs
import com.braze.ui.inappmessage.factories.DefaultInAppMessageAnimationFactory
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory
import serialization2.f_2
import lz.a0_2
import ea.*
import androidx.compose.runtime.mutableIntStateOf

/**
 * The index is never range-checked; any value outside 0 to 28 falls through to the else branch and
 * returns Unit.
 */
class ProviderFunction(
    val index: Int
) : Function0<@ParameterName(name = "value") Any?> {
    override fun invoke(): @ParameterName(name = "value") Any? =
        when (index) {
            // BuilderLambda(0) sets c to true and b to false on the i_2 it receives.
            0 -> jj.e_2.a(BuilderLambda(0))
            // Reaching indices 1, 2 or 4 always throws, so callers must supply these sizes
            // themselves.
            1 -> throw IllegalStateException("No ButtonSize provided")
            2 -> throw IllegalStateException("No chip size provided")
            // Indices 3, 6 and 7 make the identical call with false.
            3 -> mutableStateOf(false)
            4 -> throw IllegalStateException("No segmented control size provided")
            5 -> mutableIntStateOf(0)
            6 -> mutableStateOf(false)
            7 -> mutableStateOf(false)
            // The class array and the entry array line up by position: CharacterReference is first
            // in both, and Future at the sixth slot is the one class paired with FutureSerializer
            // rather than an a0_2 entry. Adding a subclass means inserting it at the same position
            // in both arrays.
            8 ->
                f_2(
                    "ai.leonardo.generated.AlriRenType",
                    AlriRenType::class,
                    arrayOf(
                        CharacterReference::class,
                        ContentReference::class,
                        DepthToImage::class,
                        EdgeToImage::class,
                        EndFrame::class,
                        Future::class,
                        ImageReference::class,
                        ImageToImage::class,
                        PoseToImage::class,
                        ImageToVideo::class,
                        StyleReference::class,
                        TextImageInput::class,
                        VideoReferenceBase::class,
                    ),
                    arrayOf(
                        a0_2("CharacterReference", CharacterReference, arrayOf()),
                        a0_2("ContentReference", ContentReference, arrayOf()),
                        a0_2("DepthToImage", DepthToImage, arrayOf()),
                        a0_2("EdgeToImage", EdgeToImage, arrayOf()),
                        a0_2("EndFrame", EndFrame, arrayOf()),
                        FutureSerializer,
                        a0_2("ImageReference", ImageReference, arrayOf()),
                        a0_2("ImageToImage", ImageToImage, arrayOf()),
                        a0_2("PoseToImage", PoseToImage, arrayOf()),
                        a0_2("ImageToVideo", ImageToVideo, arrayOf()),
                        a0_2("StyleReference", StyleReference, arrayOf()),
                        a0_2("TextImageInput", TextImageInput, arrayOf()),
                        a0_2("VideoReferenceBase", VideoReferenceBase, arrayOf()),
                    ),
                    arrayOf(),
                )
            // Indices 9 to 20 return the same single entries used inside index 8, one per class,
            // for every class except Future.
            9 -> a0_2("CharacterReference", CharacterReference, arrayOf())
            10 -> a0_2("ContentReference", ContentReference, arrayOf())
            11 -> a0_2("DepthToImage", DepthToImage, arrayOf())
            12 -> a0_2("EdgeToImage", EdgeToImage, arrayOf())
            13 -> a0_2("EndFrame", EndFrame, arrayOf())
            14 -> a0_2("ImageReference", ImageReference, arrayOf())
            15 -> a0_2("ImageToImage", ImageToImage, arrayOf())
            16 -> a0_2("PoseToImage", PoseToImage, arrayOf())
            17 -> a0_2("ImageToVideo", ImageToVideo, arrayOf())
            18 -> a0_2("StyleReference", StyleReference, arrayOf())
            19 -> a0_2("TextImageInput", TextImageInput, arrayOf())
            20 -> a0_2("VideoReferenceBase", VideoReferenceBase, arrayOf())
            // This is the same call as index 0, but BuilderLambda(6) only sets c to true and
            // leaves b untouched.
            21 -> jj.e_2.a(BuilderLambda(6))
            22 -> pj.f_2(pj.o_2())
            // Indices 23 to 27 each return the result of one static call on an in-app message view
            // or animation factory.
            23 -> DefaultInAppMessageAnimationFactory.a()
            24 -> DefaultInAppMessageHtmlFullViewFactory.a()
            25 -> DefaultInAppMessageHtmlViewFactory.a()
            26 -> DefaultInAppMessageModalViewFactory.b()
            27 -> DefaultInAppMessageSlideupViewFactory.a()
            28 -> {
                // The field is read, its value is not used
                AlertDialogs.ZERO_VALUE
                Unit
            }
            else -> Unit
        }
}
