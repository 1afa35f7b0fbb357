/*
 * A function object whose invoke returns a value chosen by the id fixed at construction (R8 merged
 * these small providers into one class). The route objects of app.navigation2 hand ids 10 to 29 to
 * their lazy serializer delegates: each id builds the serializer of one object route from its name
 * and instance, and 20 builds the ElmeNiaMode enum's serializer. Ids no caller uses give null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.navigation2.AuthGraphRoute
import app.navigation2.BannedAccountRoute
import app.navigation2.BlueprintsGraphRoute
import app.navigation2.BlueprintsRoute
import app.navigation2.FeatureFlagSettingsRoute
import app.navigation2.GenerateEntryRoute
import app.navigation2.GetStartedRoute
import app.navigation2.HomeGraphRoute
import app.navigation2.ImageGenRoute
import app.navigation2.MoreGraphRoute
import app.navigation2.MoreRoute
import app.navigation2.ResetPasswordRoute
import app.navigation2.SignUpWithEmailRoute
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Zero-argument provider of serializers for the navigation routes, chosen by [id].
 */
class DefaultProviders(@JvmField val id: Int) : () -> Any? {

    /** Builds a new serializer on every call; the routes keep the first in their lazy delegate. */
    override fun invoke(): Any? = when (id) {
        10 -> route("AuthGraph", AuthGraphRoute.INSTANCE)
        11 -> route("BannedAccount", BannedAccountRoute.INSTANCE)
        12 -> route("Blueprints", BlueprintsRoute.INSTANCE)
        13 -> route("BlueprintsGraph", BlueprintsGraphRoute.INSTANCE)
        17 -> route("FeatureFlagSettings", FeatureFlagSettingsRoute.INSTANCE)
        18 -> route("GenerateEntry", GenerateEntryRoute.INSTANCE)
        20 -> ElmeNiaMode.createSerializer()
        21 -> route("GetStarted", GetStartedRoute.INSTANCE)
        22 -> route("HomeGraph", HomeGraphRoute.INSTANCE)
        23 -> route("ImageGen", ImageGenRoute.INSTANCE)
        24 -> route("More", MoreRoute.INSTANCE)
        25 -> route("MoreGraph", MoreGraphRoute.INSTANCE)
        28 -> route("ResetPassword", ResetPasswordRoute.INSTANCE)
        29 -> route("SignUpWithEmail", SignUpWithEmailRoute.INSTANCE)
        else -> null
    }

    /** The serializer of the object route [instance], named like the app's other routes. */
    private fun <T : Any> route(name: String, instance: T): ObjectSerializer<T> =
        ObjectSerializer("ai.leonardo.core.presentation.navigation.$name", instance, emptyArray<Annotation>())
}
