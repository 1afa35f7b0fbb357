/*
 * Builds one polymorphic serializer for the NavigationDestination hierarchy by listing each
 * destination class next to the serializer that encodes it. The two arrays are paired by position,
 * so a new destination must go into both at the same index. Classes with a Kotlin serializer use
 * serializer() or one of the serializer objects in this package. Destinations reached through
 * INSTANCE have their untyped serializers cast by asRoute. Auth and Subscriptions are import
 * aliases for AuthRoute and SubscriptionRoute.
 */
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.navigation2.AuthRoute as Auth
import app.navigation2.SubscriptionRoute as Subscriptions

/**
 * Has no state. Each call to serializer() builds a new SealedClassSerializer, so a caller that
 * needs it often can keep the returned instance.
 */
object NavigationDestinations {
  /**
   * Encoded values carry the subclass's serial name, which decoding looks up among the listed
   * subclasses, so a name not listed cannot be decoded. The arrays must be equal in length and in
   * matching order, and the serial names must be distinct, or SealedClassSerializer throws when
   * built.
   */
  @OptIn(InternalSerializationApi::class)
  fun serializer(): KSerializer<NavigationDestination> = SealedClassSerializer(
    serialName = "ai.leonardo.core.presentation.navigation.NavigationDestination",
    baseClass = NavigationDestination::class,
    subclasses = arrayOf(
      AccountDeletionPending::class,
      Auth::class,
      AuthGraph::class,
      BannedAccount::class,
      BlueprintFlow::class,
      BlueprintOverview::class,
      Blueprints::class,
      BlueprintsGraph::class,
      DeleteAccount::class,
      DeveloperSettings::class,
      Dummy::class,
      Elements::class,
      Failover::class,
      FeatureFlagSettings::class,
      GenerateEntry::class,
      GarviNiaRoute::class,
      ElmeNiaRoute::class,
      GetStarted::class,
      Home::class,
      HomeGraph::class,
      ImageGen::class,
      More::class,
      MoreGraph::class,
      OpenSourceLicenses::class,
      Profile::class,
      IxdaVikPicker::class,
      ResetPassword::class,
      SignUpWithEmail::class,
      SignUpWithSocials::class,
      Subscriptions::class,
      SubscriptionGraph::class,
      TimeSettings::class,
      TopUp::class,
      TopUpGraph::class,
      UpgradeApp::class,
      Upload::class,
      VerifyCode::class,
      CaldaZa::class,
      VideoUpload::class
    ),
    subclassSerializers = arrayOf(
      AccountDeletionPending.serializer(),
      Auth.serializer(),
      AuthGraph.INSTANCE.serializer().asRoute(),
      BannedAccount.INSTANCE.serializer().asRoute(),
      BlueprintFlow.serializer(),
      BlueprintOverview.serializer(),
      Blueprints.INSTANCE.serializer().asRoute(),
      BlueprintsGraph.INSTANCE.serializer().asRoute(),
      DeleteAccountSerializer,
      DeveloperSettings.INSTANCE.serializer().asRoute(),
      Dummy.INSTANCE.serializer().asRoute(),
      ElementsSerializer,
      Failover.INSTANCE.serializer().asRoute(),
      FeatureFlagSettings.INSTANCE.serializer().asRoute(),
      GenerateEntry.INSTANCE.serializer().asRoute(),
      GarviNiaRoute.serializer(),
      ElmeNiaRoute.serializer(),
      GetStarted.INSTANCE.serializer().asRoute(),
      Home.serializer(),
      HomeGraph.INSTANCE.serializer().asRoute(),
      ImageGen.INSTANCE.serializer().asRoute(),
      More.INSTANCE.serializer().asRoute(),
      MoreGraph.INSTANCE.serializer().asRoute(),
      OpenSourceLicenses.INSTANCE.serializer().asRoute(),
      ProfileSerializer,
      IxdaVikPicker.serializer(),
      ResetPassword.INSTANCE.serializer().asRoute(),
      SignUpWithEmail.INSTANCE.serializer().asRoute(),
      SignUpWithSocials.INSTANCE.serializer().asRoute(),
      Subscriptions.serializer(),
      SubscriptionGraph.INSTANCE.serializer().asRoute(),
      TimeSettings.INSTANCE.serializer().asRoute(),
      TopUp.serializer(),
      TopUpGraph.INSTANCE.serializer().asRoute(),
      UpgradeApp.INSTANCE.serializer().asRoute(),
      UploadSerializer,
      VerifyCode.serializer(),
      CaldaZa.INSTANCE.serializer().asRoute(),
      VideoUpload.serializer()
    )
  )

  /** A Java route's serializer (a raw type) as the serializer of a navigation destination. */
  @Suppress("UNCHECKED_CAST")
  private fun KSerializer<*>.asRoute(): KSerializer<out NavigationDestination> =
    this as KSerializer<out NavigationDestination>
}
