package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the polymorphic serializer for NavigationDestination by hand, pairing every subclass with
 * the serializer that encodes it.
 */
object NavigationDestinations {
  /**
   * The SealedClassSerializer constructor is internal kotlinx.serialization API, so it needs this
   * opt-in.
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
      GarviNia::class,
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
      AuthGraph.serializer(),
      BannedAccount.serializer(),
      BlueprintFlow.serializer(),
      BlueprintOverview.serializer(),
      Blueprints.serializer(),
      BlueprintsGraph.serializer(),
      DeleteAccountSerializer,
      DeveloperSettings.serializer(),
      Dummy.serializer(),
      ElementsSerializer,
      Failover.serializer(),
      FeatureFlagSettings.serializer(),
      GenerateEntry.serializer(),
      GarviNia.serializer(),
      ElmeNiaRoute.serializer(),
      GetStarted.serializer(),
      Home.serializer(),
      HomeGraph.serializer(),
      ImageGen.serializer(),
      More.serializer(),
      MoreGraph.serializer(),
      OpenSourceLicenses.serializer(),
      ProfileSerializer,
      IxdaVikPickerSerializer,
      ResetPassword.serializer(),
      SignUpWithEmail.serializer(),
      SignUpWithSocials.serializer(),
      Subscriptions.serializer(),
      SubscriptionGraph.serializer(),
      TimeSettings.serializer(),
      TopUp.serializer(),
      TopUpGraph.serializer(),
      UpgradeApp.serializer(),
      UploadSerializer,
      VerifyCode.serializer(),
      CaldaZa.serializer(),
      VideoUpload.serializer()
    )
  )
}
