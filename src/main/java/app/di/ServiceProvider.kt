/*
 * The singleton switch of AppModule: each ServiceProvider is fixed to one binding id, and get()
 * builds that binding from the tree's classes and AppModule's other providers. Ids 0-103 are the
 * module's numbered fields; ids 104 on are the named bindings the view models' SwitchingProvider
 * reads (featureFlagRepository, stateHolder ...). An id whose class the tree lacks, or whose
 * constructor needs bindings not yet in the graph, throws AssertionError as the decompiled switch
 * does for an unknown id.
 */
package app.di

import app.attestation.DeviceAttestationManager

/**
 * Provider of one singleton binding of [module], chosen by [id]; [kind] is the merged provider
 * kind the callers pass (always 1 here). AppModule wraps the scoped ones in a DoubleCheck.
 */
class ServiceProvider(
    @JvmField val module: AppModule,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : Provider2 {
    /** Builds the binding for [id]. */
    override fun get(): Any? = when (id) {
        105 -> app.state.StateHolder() // stateHolder
        107 -> BuildConfigFieldsProvider() // appSettings
        113 -> app.blueprints.BlueprintsReducer // blueprintsReducer
        115 -> app.state.AppStateStore.instance // blueprintsStoreState
        122 -> mediapicker.compose.EventContent() // eventContent
        125 -> experiments.ExperimentRepository() // experimentRepository
        127 -> garvinia.GarviNiaCache() // garviNiaCache
        133 -> generations.GenerationsMonitor() // generationsMonitor
        135 -> generations.GenerationsStore() // generationsStore
        139 -> app.media2.ImageDownloader(
            module.applicationContextModule.context, kotlinx.coroutines.Dispatchers.IO,
        ) // imageDownloader
        140 -> config.InitGate() // initGate
        141 -> app.editor.action.MiddlewareRunner // middlewareRunner
        142 -> app.editor.ModelMiddleware // modelMiddleware
        146 -> app.omni.ui.PrireRoReducer // prireRoReducer
        150 -> app.store.ResultStore() // resultStore
        152 -> app.scope.ScopeHolder() // scopeHolder
        153 -> app.creations.SelectionState() // selectionState
        157 -> provider.ProviderSingleton {
            val attestation = module.deviceAttestationManager.get() as DeviceAttestationManager
            if (attestation.attestationEnabled()) attestation.getKeyId() else null
        } // generationHeaders
        else -> throw AssertionError(id)
    }
}
