/*
 * Maps an integer selector to a value: serializers for the ModelKind and Reason hierarchies,
 * wrapped value serializers, a random UUID string, null, or the result of an AmplifyOutputsData
 * factory call. Each invoke() builds a fresh object, so a caller that needs one shared instance
 * must cache it, for example behind a lazy delegate. Selectors 0 and 5 build polymorphic
 * serializers that contain object serializers with the same serial names that selectors 1, 4 and 6
 * return on their own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.editor

import app.domain.models.AlriRenType as ImageInput
import app.serializers.OptionalSerializer
import app.serializers.ValueSerializer
import com.amplifyframework.core.configuration.AmplifyOutputsData
import java.util.UUID
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import lz.d_2

// Lazily produces the value belonging to the given selector.
class SchemaFactory(private val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (selector) {
        // The subclass array and the serializer array are matched by position, so BaseModel pairs
        // with the object serializer named BaseModel and Paid with the one named Premium; adding a
        // subclass needs an entry at the same index in both arrays.
        0 -> SealedClassSerializer(
                "ai.leonardo.leonardouniversal.Incompatibilities",
                ModelKind::class,
                arrayOf(
                    BaseModel::class,
                    BusinessLogic::class,
                    AlriRen::class,
                    Paid::class
                ),
                arrayOf(
                    ObjectSerializer("BaseModel", BaseModel, emptyArray()),
                    BusinessLogicSerializer,
                    AlriRenSerializer,
                    ObjectSerializer("Premium", Paid, emptyArray())
                ),
                emptyArray()
            )
        1 -> ObjectSerializer("BaseModel", BaseModel, emptyArray())
        2 -> Reason.serializer()
        3 -> ImageInput.serializer()
        4 -> ObjectSerializer("Premium", Paid, emptyArray())
        // Uses the same positional pairing for Reason, with UnknownModel encoded under the serial
        // name Unknown.
        5 -> SealedClassSerializer(
                "ai.leonardo.leonardouniversal.UniversalCopy.IncompatibilityReason",
                Reason::class,
                arrayOf(
                    CombinedReferenceDurationExceeded::class,
                    DurationBudgetExceeded::class,
                    GuidanceTotalLimitReached::class,
                    DaldaZaLimitReached::class,
                    UnknownModel::class
                ),
                arrayOf(
                    CombinedReferenceDurationExceededSerializer,
                    DurationBudgetExceededSerializer,
                    GuidanceTotalLimitReachedSerializer,
                    DaldaZaLimitReachedSerializer,
                    ObjectSerializer("Unknown", UnknownModel, emptyArray())
                ),
                emptyArray()
            )
        6 -> ObjectSerializer("Unknown", UnknownModel, emptyArray())
        7 -> d_2(ValueSerializer, 0)
        8 -> d_2(OptionalSerializer, 0)
        // Every call yields a new random UUID string, so repeated invocations with selector 9
        // never return the same value.
        9 -> UUID.randomUUID().toString()
        // Selectors 10 and 11 both produce null.
        10 -> null
        11 -> null
        12 -> AmplifyOutputsData.Auth.b()
        13 -> AmplifyOutputsData.Auth.d()
        14 -> AmplifyOutputsData.Auth.a()
        15 -> AmplifyOutputsData.Auth.c()
        16 -> AmplifyOutputsData.Auth.e()
        17 -> AmplifyOutputsData.Auth.Oauth.e()
        18 -> AmplifyOutputsData.Auth.Oauth.b()
        19 -> AmplifyOutputsData.Auth.Oauth.d()
        20 -> AmplifyOutputsData.Auth.Oauth.c()
        21 -> AmplifyOutputsData.Auth.Oauth.a()
        22 -> AmplifyOutputsData.Auth.Oauth.ResponseType.`$r8$lambda$AMSS7r6sebHOUBssP1svVqW_hTI`()
        23 -> AmplifyOutputsData.Auth.UserVerificationTypes.`$r8$lambda$AGxnWCXOrsT3g8VnCsVrnVLMFo8`()
        24 -> AmplifyOutputsData.Auth.UsernameAttributes.`$r8$lambda$uxb5G6CkTaVSbjsQaHwYyYNeXFY`()
        25 -> AmplifyOutputsData.Data.b()
        26 -> AmplifyOutputsData.Data.a()
        27 -> AmplifyOutputsData.Geo.GeofenceCollections.a()
        // Any selector not listed, including negative ones, falls through to the else branch after
        // this one.
        28 -> AmplifyOutputsData.Geo.Maps.a()
        else -> AmplifyOutputsData.Geo.SearchIndices.a()
    }
}
