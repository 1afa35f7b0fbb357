/*
 * A zero-argument function object whose invoke returns a value chosen by the case index fixed at
 * construction. Indices 0 to 15 yield kotlinx.serialization serializers, or the results of
 * listOfElements over model constants. The remaining indices return the results of other calls. No
 * branch caches anything, so each invoke builds new serializer instances. The file-level Suppress
 * and OptIn let the code reach the library's internal members, such as createSimpleEnumSerializer
 * and ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model2

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import ai.leonardo.graphql.StrengthType
import app.alriren.ImageInput
import app.editor.ModelKind
import app.text.listOfElements
import com.braze.managers.BrazeGeofenceManager
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

class SerializerFactory(private val caseIndex: Int) : Function0<Any?> {
    
    override fun invoke(): Any? {
        // Any index not listed, including negative ones and those above 28, falls through to the
        // else branch.
        return when (caseIndex) {
            0 -> SDVersion.serializer()
            1 -> ImageInput.serializer()
            2 -> GuidanceStrengthType.serializer()
            // Builds an enum serializer under the given serial name from the enum's values; cases
            // 4 and 8 build equal serializers, as do cases 9 and 14.
            3 -> createSimpleEnumSerializer("ai.leonardo.common.models.SubscriptionPlan", SubscriptionPlan.values())
            4 -> createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values())
            5 -> {
                // The subclasses and subclassSerializers arrays are matched by position, so
                // NoneMeasure, Options2 and Weight must stay in the same order as their
                // serializers.
                SealedClassSerializer(
                    serialName = "ai.leonardo.common.models.GuidanceStrengthType",
                    baseClass = GuidanceStrengthType::class,
                    subclasses = arrayOf(NoneMeasure::class, Options2::class, Weight::class),
                    subclassSerializers = arrayOf(
                        ObjectSerializer("None", NoneMeasure, emptyArray()),
                        OptionsSerializer,
                        WeightSerializer
                    ),
                    classAnnotations = emptyArray()
                )
            }
            // Builds the same "None" object serializer as the first sealed subclass in case 5, as
            // a separate instance.
            6 -> ObjectSerializer("None", NoneMeasure, emptyArray())
            7 -> {
                val inner = createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values())
                // Wraps the StrengthType enum serializer so that lists of StrengthType can be
                // encoded and decoded.
                ListSerializer(inner)
            }
            8 -> createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values())
            9 -> createSimpleEnumSerializer("ai.leonardo.graphql.InitMediaType", InitMediaType.values())
            10 -> ListSerializer(ModelKind.serializer())
            // The constants are passed to listOfElements in this order, and each invoke makes a
            // new call.
            11 -> listOfElements(
                SmallSize,
                MediumSize,
                LargeSize
            )
            12 -> listOfElements(
                FacebookFormat,
                InstagramFormat,
                TwitterXFormat,
                TikTokFormat,
                DesktopFormat,
                MobileFormat,
                TvFormat,
                SquareFormat,
                CinemaFormat,
                WideFormat
            )
            13 -> listOfElements(
                LowDetail,
                MediumDetail,
                HighDetail
            )
            14 -> createSimpleEnumSerializer("ai.leonardo.graphql.InitMediaType", InitMediaType.values())
            15 -> ListSerializer(ModelKind.serializer())
            16 -> {
                // A new empty LinkedHashMap is passed on every call, and the call's result is
                // returned.
                val registry = ra.f_2(LinkedHashMap())
                registry
            }
            17 -> {
                // the field is read for its side effect only
                ra.j_2.a
                null
            }
            // Indices 18 to 28 and the else branch each return the result of a different
            // no-argument static call.
            18 -> BrazeGeofenceManager.t()
            19 -> BrazeGeofenceManager.q()
            20 -> BrazeGeofenceManager.x()
            21 -> BrazeGeofenceManager.k()
            22 -> BrazeGeofenceManager.i()
            23 -> BrazeGeofenceManager.G()
            24 -> BrazeGeofenceManager.z()
            25 -> BrazeGeofenceManager.v()
            26 -> BrazeGeofenceManager.l()
            27 -> BrazeGeofenceManager.B()
            28 -> BrazeGeofenceManager.D()
            else -> BrazeGeofenceManager.C()
        }
    }
}
