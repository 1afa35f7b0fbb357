/*
 * A no-argument function object whose result depends only on the index fixed at construction. Each
 * call to invoke runs the branch for that index again. Indices 0 and 18 build sealed-class
 * serializers that dispatch by subclass. Indices 1–12 build object serializers for the object
 * variants of AlriRenType. Later indices build state values, registries, caches and other holders.
 * Index 19 always throws, and every index outside 0–28, negatives included, falls to the final
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.imagegen.schema

import app.guidance2.AddedGuidanceSerializer
import app.guidance2.ElementSerializer
import app.generation4.EditElementDialog
import app.generation4.EditElementDialogSerializer
import app.generation4.EditElementScreen
import app.generation4.EditElementScreenSerializer
import app.generation4.QuasaLorDialog
import app.generation4.QuasaLorDialogSerializer
import app.generation4.QuasaLorScreen
import app.generation4.QuasaLorScreenSerializer
import app.generation4.GenerateNavigationModule
import app.generation4.DaldaZa
import app.generation4.DaldaZaSerializer
import app.generation4.ImagePicker
import app.generation4.ImagePickerSerializer
import app.presets.LruCache
import app.network3.Defaults
import app.state.ComposerHelpers
import app.holders.Holders
import app.factories.ValueFactory
import app.polling.PollState
import app.safe.SafeHolder
import app.safe.SafeWrapper
import app.registry.Registry
import app.registry.RegistryHolder
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import sx.d_2

/**
 * Factory whose [invoke] result is selected by [index].
 */
class ModuleFactory(
    val index: Int
) :
    () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // The subclass array and the serializer array are paired by position, so reordering
            // one means reordering the other. Each variant's discriminator comes from its
            // serializer's name. StartFrame is therefore written as "ImageToVideo" and
            // VideoReference as "VideoReferenceBase". Future is the one variant with a field, so
            // it uses FutureSerializer rather than an ObjectSerializer. The trailing empty array
            // means no class annotations are attached.
            0 -> return (AlriRenType::class).let { b ->
                SealedClassSerializer(
                    "ai.leonardo.generated.AlriRenType",
                    b,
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
                        StartFrame::class,
                        StyleReference::class,
                        TextImageInput::class,
                        VideoReference::class,
                    ),
                    arrayOf(
                        ObjectSerializer("CharacterReference", CharacterReference, arrayOf()),
                        ObjectSerializer("ContentReference", ContentReference, arrayOf()),
                        ObjectSerializer("DepthToImage", DepthToImage, arrayOf()),
                        ObjectSerializer("EdgeToImage", EdgeToImage, arrayOf()),
                        ObjectSerializer("EndFrame", EndFrame, arrayOf()),
                        FutureSerializer,
                        ObjectSerializer("ImageReference", ImageReference, arrayOf()),
                        ObjectSerializer("ImageToImage", ImageToImage, arrayOf()),
                        ObjectSerializer("PoseToImage", PoseToImage, arrayOf()),
                        ObjectSerializer("ImageToVideo", StartFrame, arrayOf()),
                        ObjectSerializer("StyleReference", StyleReference, arrayOf()),
                        ObjectSerializer("TextImageInput", TextImageInput, arrayOf()),
                        ObjectSerializer("VideoReferenceBase", VideoReference, arrayOf())
                    ),
                    arrayOf()
                )
            }

            // Indices 1–12 follow index 0's order with Future left out, and use the same serial
            // names. Index 9 therefore also names StartFrame "ImageToVideo".
            1 -> return ObjectSerializer("CharacterReference", CharacterReference, arrayOf())
            2 -> return ObjectSerializer("ContentReference", ContentReference, arrayOf())
            3 -> return ObjectSerializer("DepthToImage", DepthToImage, arrayOf())
            4 -> return ObjectSerializer("EdgeToImage", EdgeToImage, arrayOf())
            5 -> return ObjectSerializer("EndFrame", EndFrame, arrayOf())
            6 -> return ObjectSerializer("ImageReference", ImageReference, arrayOf())
            7 -> return ObjectSerializer("ImageToImage", ImageToImage, arrayOf())
            8 -> return ObjectSerializer("PoseToImage", PoseToImage, arrayOf())
            9 -> return ObjectSerializer("ImageToVideo", StartFrame, arrayOf())
            10 -> return ObjectSerializer("StyleReference", StyleReference, arrayOf())
            11 -> return ObjectSerializer("TextImageInput", TextImageInput, arrayOf())
            12 -> return ObjectSerializer("VideoReferenceBase", VideoReference, arrayOf())
            // Indices 13 and 15 differ only in the argument given to ValueFactory.
            13 -> return Holders.create(ValueFactory(9))
            // Each call constructs a new Registry, separate from the one wrapped at index 27.
            14 -> return Registry()
            15 -> return Holders.create(ValueFactory(17))
            // Indices 16 and 17 each create their own state starting at false, so two calls never
            // share one.
            16 -> return ComposerHelpers.stateOf(false)
            17 -> return ComposerHelpers.stateOf(false)
            // Same positional pairing as index 0. The six navigation subclasses take their
            // discriminators from the descriptors of the serializers listed alongside them.
            18 -> return (GenerateNavigationModule::class).let { b ->
                SealedClassSerializer(
                    "ai.leonardo.garvinia.GenerateNavigationModule",
                    b,
                    arrayOf(
                        EditElementDialog::class,
                        EditElementScreen::class,
                        QuasaLorDialog::class,
                        QuasaLorScreen::class,
                        DaldaZa::class,
                        ImagePicker::class,
                    ),
                    arrayOf(
                        EditElementDialogSerializer,
                        EditElementScreenSerializer,
                        QuasaLorDialogSerializer,
                        QuasaLorScreenSerializer,
                        DaldaZaSerializer,
                        ImagePickerSerializer,
                    ),
                    arrayOf()
                )
            }

            // Index 19 never yields a value. Every invoke with it ends in NullPointerException.
            19 -> throw NullPointerException()
            20 -> return ComposerHelpers.stateOf(true)
            // Indices 21 and 22 each create a separate state whose initial value is null.
            21 -> return ComposerHelpers.stateOf(null)
            22 -> return ComposerHelpers.stateOf(null)
            23 -> return LruCache(100)
            24 -> return PollState()
            25 -> return SafeWrapper(SafeHolder())
            // Unlike the constructor-based branches, this returns whatever Defaults.DEFAULTS
            // holds.
            26 -> return Defaults.DEFAULTS
            27 -> return RegistryHolder(Registry())
            // Index 28 and the final branch both pass 0 as the second argument and differ only in
            // the serializer given to d_2.
            28 -> return d_2(AddedGuidanceSerializer, 0)
            else -> return d_2(ElementSerializer, 0)
        }
    }
}
