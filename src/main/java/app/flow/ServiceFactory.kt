/*
 * Builds objects for a narrower scope on top of AppComponent. It creates forty-six
 * SwitchingProvider instances, numbered 0 to 45, and gives each both the parent component and this
 * factory. Each create method builds a new object per call, pulling dependencies through
 * component.providerN.get() and casting them. Several methods differ only in the trailing int
 * passed to the same constructor, so that index, not the method name, is what separates their
 * results.
 */
package app.flow

import analytics2.AnalyticsTracker
import app.tokens.ui.AuthService
import app.blueprint5.BlueprintsRepositoryHolder
import app.blueprint3.BlueprintRepository
import app.generation.GenerateRepository
import app.analytics.FeatureFlagRepository
import app.analytics.MediaStoreWriter
import client.request.Delegate
import diagnostics.CrashReporter
import app.adapters.ConfigLoader
import app.adapters.GenerateRepositoryWrapper
import app.adapters.GenerateTypeSelector
import app.media.MediaPreparer
import app.media.RuleChecker
import app.ui4.MMVideoFieldNormalizer
import app.flow6.ReleaseCache
import services.ServiceHolder
import app.records.SharedStateHolder
import app.generation2.UploadRepository
import app.billing.PurchaseSyncHelper
import users.NetworkState
import users.UserStore

/**
 * annotatedRange is a plain constructor parameter, not a property, so it is not kept after
 * construction.
 */
class ServiceFactory(
    val component: AppComponent,
    annotatedRange: RetainedComponent,
    val lifecycleStore: androidx.lifecycle.t0_2,
) : gs.e_2, js.a_2 {
    /**
     * Each provider receives this factory as well as the component; the number passed last is what
     * distinguishes one provider from another.
     */
    val provider0 = SwitchingProvider(component, this, 0)

    val provider1 = SwitchingProvider(component, this, 1)

    val provider2 = SwitchingProvider(component, this, 2)

    val provider3 = SwitchingProvider(component, this, 3)

    val provider4 = SwitchingProvider(component, this, 4)

    val provider5 = SwitchingProvider(component, this, 5)

    val provider6 = SwitchingProvider(component, this, 6)

    val provider7 = SwitchingProvider(component, this, 7)

    val provider8 = SwitchingProvider(component, this, 8)

    val provider9 = SwitchingProvider(component, this, 9)

    val provider10 = SwitchingProvider(component, this, 10)

    val provider11 = SwitchingProvider(component, this, 11)

    val provider12 = SwitchingProvider(component, this, 12)

    val provider13 = SwitchingProvider(component, this, 13)

    val provider14 = SwitchingProvider(component, this, 14)

    val provider15 = SwitchingProvider(component, this, 15)

    val provider16 = SwitchingProvider(component, this, 16)

    val provider17 = SwitchingProvider(component, this, 17)

    val provider18 = SwitchingProvider(component, this, 18)

    val provider19 = SwitchingProvider(component, this, 19)

    val provider20 = SwitchingProvider(component, this, 20)

    val provider21 = SwitchingProvider(component, this, 21)

    val provider22 = SwitchingProvider(component, this, 22)

    val provider23 = SwitchingProvider(component, this, 23)

    val provider24 = SwitchingProvider(component, this, 24)

    val provider25 = SwitchingProvider(component, this, 25)

    val provider26 = SwitchingProvider(component, this, 26)

    val provider27 = SwitchingProvider(component, this, 27)

    val provider28 = SwitchingProvider(component, this, 28)

    val provider29 = SwitchingProvider(component, this, 29)

    val provider30 = SwitchingProvider(component, this, 30)

    val provider31 = SwitchingProvider(component, this, 31)

    val provider32 = SwitchingProvider(component, this, 32)

    val provider33 = SwitchingProvider(component, this, 33)

    val provider34 = SwitchingProvider(component, this, 34)

    val provider35 = SwitchingProvider(component, this, 35)

    val provider36 = SwitchingProvider(component, this, 36)

    val provider37 = SwitchingProvider(component, this, 37)

    val provider38 = SwitchingProvider(component, this, 38)

    val provider39 = SwitchingProvider(component, this, 39)

    val provider40 = SwitchingProvider(component, this, 40)

    val provider41 = SwitchingProvider(component, this, 41)

    val provider42 = SwitchingProvider(component, this, 42)

    val provider43 = SwitchingProvider(component, this, 43)

    val provider44 = SwitchingProvider(component, this, 44)

    val provider45 = SwitchingProvider(component, this, 45)

    fun createLocalDataSource(): AuthService {
        return AuthService(component.provider7.get() as AnalyticsTracker)
    }

    fun createPermissionState(): BlueprintsRepositoryHolder {
        return BlueprintsRepositoryHolder(component.provider28.get() as BlueprintRepository, 0)
    }

    /**
     * Built the same way as AppComponent.createMediaRepository, over the parent's provider45.
     */
    fun createMediaRepository(): ServiceHolder {
        return ServiceHolder(component.provider45.get() as FeatureFlagRepository)
    }

    fun createUserRepository(): ServiceHolder {
        return ServiceHolder(component.provider23.get() as UserStore)
    }

    /**
     * createRetryHandler and createRetryHandler2 pass identical dependencies and differ only in
     * the final argument, 0 here and 1 there. Each call also builds its own ServiceHolder through
     * createMediaRepository.
     */
    fun createRetryHandler(): ConfigLoader {
        return ConfigLoader(
            component.provider57.get() as ReleaseCache,
            component.provider58.get() as SharedStateHolder,
            component.provider2.get() as CrashReporter,
            createMediaRepository(),
            0,
        )
    }

    /**
     * Wraps provider24's NetworkState, whereas AppComponent.createNetworkHelper wraps a
     * NetworkClient from provider8.
     */
    fun createNetworkHelper(): Delegate {
        return Delegate(component.provider24.get() as NetworkState)
    }

    fun createRetryHandler2(): ConfigLoader {
        return ConfigLoader(
            component.provider57.get() as ReleaseCache,
            component.provider58.get() as SharedStateHolder,
            component.provider2.get() as CrashReporter,
            createMediaRepository(),
            1,
        )
    }

    /**
     * createCacheReader, createImageLoader and createAnalyticsLogger each wrap provider60 in
     * GenerateRepositoryWrapper and differ only in the index: 4, 6 and 7.
     */
    fun createCacheReader(): GenerateRepositoryWrapper {
        return GenerateRepositoryWrapper(component.provider60.get() as GenerateRepository, 4)
    }

    /**
     * Calls the component's createDispatcherFactory and createNetworkHelper, not this factory's
     * createNetworkHelper, so the Delegate passed in wraps a NetworkClient rather than a
     * NetworkState. The arguments match the sessionManager built in AppComponent.createFeedState.
     */
    fun createUploadHelper(): MMVideoFieldNormalizer {
        return MMVideoFieldNormalizer(11, component.createDispatcherFactory(), component.createNetworkHelper())
    }

    fun createImageLoader(): GenerateRepositoryWrapper {
        return GenerateRepositoryWrapper(component.provider60.get() as GenerateRepository, 6)
    }

    fun createAnalyticsLogger(): GenerateRepositoryWrapper {
        return GenerateRepositoryWrapper(component.provider60.get() as GenerateRepository, 7)
    }

    /**
     * Fills a new PurchaseSyncHelper by property assignment from providers 80, 86, 87 and 22. A
     * cast fails with an exception if any provider yields a different type.
     */
    fun createUploadTask(): PurchaseSyncHelper {
        val purchaseSyncHelper = PurchaseSyncHelper()
        with(purchaseSyncHelper) {
            uploadRepository = component.provider80.get() as UploadRepository
            validator = component.provider86.get() as RuleChecker
            compressor = component.provider87.get() as MediaPreparer
            mediaStoreRepository = component.provider22.get() as MediaStoreWriter
        }
        return purchaseSyncHelper
    }

    /**
     * Uses the same GenerateTypeSelector constructor as AppComponent.createFeedState, but with
     * index 8.
     */
    fun createCompressorHelper(): GenerateTypeSelector {
        return GenerateTypeSelector(component.provider60.get() as GenerateRepository, 8)
    }
}
