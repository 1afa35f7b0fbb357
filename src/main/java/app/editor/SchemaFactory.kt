/*
 * Maps an integer selector to a value: the Reason and image-input serializers, wrapped value
 * serializers, a random UUID string, null, or the result of an AmplifyOutputsData factory call.
 * Each invoke() builds a fresh object, so a caller that needs one shared instance must cache it,
 * for example behind a lazy delegate. Selectors 0, 1, 4, 5 and 6 (the incompatibility
 * serializers) moved to IncompatibilitySerializerFactory.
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
        2 -> Reason.serializer()
        3 -> ImageInput.serializer()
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
