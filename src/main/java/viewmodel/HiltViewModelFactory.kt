/*
 * Creates view models for a ViewModelProvider, choosing how by an integer fixed at construction.
 * Kind 0 builds a fresh component from the ClockSource payload and the extras' saved state. It
 * then finds a provider by class name in a 46-entry map and uses either that provider or an
 * assisted creation callback from the extras. Finally it ties a release action to the view model's
 * clearing. Kind 1 reaches the application root through an entry point to build MainViewModel, and
 * every other kind scans an initializer array. The file-level suppression allows the reads of
 * members that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodel

import ai.leonardo.MainActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.blueprints.jobs.ClockSource
import app.runnable.ExtrasHolder
import closeables.CloseableRegistry
import collect.SizeChecks
import collect.StaticMap
import di.RetainedComponentImpl
import app.flow.ServiceFactory
import di.ViewModelComponentImpl
import inject.CloseableUtils
import mainscreen.MainEntryPoint
import mainscreen.MainViewModel
import maps.MapBuilder
import providers.InstanceSource
import util.ContextUtils
import java.io.Closeable
import java.util.Arrays

/**
 * View model factory whose behaviour depends on [kind]: 0 builds Hilt view models from the
 * component held in [payload], 1 builds the main screen's view model, any other value looks
 * the class up in an array of initializers.
 */
class HiltViewModelFactory : ViewModelProvider.Factory {

    /**
     * This is a val, so one instance takes the same branch in create on every call.
     */
    val kind: Int
    /**
     * The expected type follows kind: ClockSource for 0, MainActivity for 1, and
     * Array<ViewModelInitializer<*>> otherwise. A mismatched payload fails with ClassCastException
     * inside create.
     */
    val payload: Any

    constructor(kind: Int, payload: Any) {
        this.kind = kind
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        when (kind) {
            0 -> {
                // Its release runs only through the closeable registered at the end of this
                // branch.
                val initializer = FlagRecord()
                val interfaceViewModelQualifier = InfoBannerState::class.java
                val clockSource = payload as ClockSource
                // This is derived from the extras, so the extras must carry what
                // createSavedStateHandle needs, or it throws.
                val savedStateHandle = extras.createSavedStateHandle()
                // A new component is made on each create call. It combines the payload's service
                // factory and retained component with this call's saved state handle.
                val hiltComponentManager = ViewModelComponentImpl(
                    clockSource.serviceFactory as ServiceFactory,
                    clockSource.retainedComponent as RetainedComponentImpl,
                    savedStateHandle
                )
                // All of the providers put into the map below are read from this resolved
                // component.
                val componentManager = CloseableUtils.resolve(interfaceViewModelQualifier, hiltComponentManager) as ViewModelComponentImpl
                // 46 equals the number of put calls that follow, so the builder is sized exactly
                // for the map it holds.
                SizeChecks.checkNonnegative(46, "expectedSize")
                val creationCallbacks = MapBuilder(46)
                creationCallbacks.put("h.k", componentManager.amberProvider)
                creationCallbacks.put("g.i0", componentManager.apricotProvider)
                creationCallbacks.put("i.q", componentManager.azureProvider)
                creationCallbacks.put("d0.k0", componentManager.beigeProvider)
                creationCallbacks.put("f0.u0", componentManager.bronzeProvider)
                creationCallbacks.put("e0.g1", componentManager.brownProvider)
                creationCallbacks.put("m0.y", componentManager.burgundyProvider)
                creationCallbacks.put("h0.v", componentManager.ceriseProvider)
                creationCallbacks.put("i0.s", componentManager.charcoalProvider)
                creationCallbacks.put("j0.j", componentManager.coralProvider)
                creationCallbacks.put("k0.s", componentManager.creamProvider)
                creationCallbacks.put("l0.u", componentManager.crimsonProvider)
                creationCallbacks.put("c0.v", componentManager.cyanProvider)
                creationCallbacks.put("a6.e0", componentManager.denimProvider)
                creationCallbacks.put("s3.u", componentManager.ebonyProvider)
                creationCallbacks.put("t3.j0", componentManager.emeraldProvider)
                creationCallbacks.put("u3.q", componentManager.fuchsiaProvider)
                creationCallbacks.put("b1.k", componentManager.goldProvider)
                creationCallbacks.put("a4.h", componentManager.grayProvider)
                creationCallbacks.put("v3.h2", componentManager.greenProvider)
                creationCallbacks.put("q4.q4", componentManager.indigoProvider)
                creationCallbacks.put("b4.b0", componentManager.ivoryProvider)
                creationCallbacks.put("k.i0", componentManager.jadeProvider)
                creationCallbacks.put("c4.f0", componentManager.khakiProvider)
                creationCallbacks.put("h5.t1", componentManager.lavenderProvider)
                creationCallbacks.put("d4.v", componentManager.lemonProvider)
                creationCallbacks.put("f4.c0", componentManager.lilacProvider)
                creationCallbacks.put("j4.h", componentManager.limeProvider)
                creationCallbacks.put("b.s2", componentManager.magentaProvider)
                creationCallbacks.put("z5.o0", componentManager.maroonProvider)
                creationCallbacks.put("d6.e", componentManager.mauveProvider)
                creationCallbacks.put("e4.v1", componentManager.mintProvider)
                creationCallbacks.put("e1.m", componentManager.navyProvider)
                creationCallbacks.put("h4.x", componentManager.ochreProvider)
                creationCallbacks.put("o6.e0", componentManager.oliveProvider)
                creationCallbacks.put("i4.e0", componentManager.orangeProvider)
                creationCallbacks.put("l.t", componentManager.peachProvider)
                creationCallbacks.put("n.t", componentManager.pearlProvider)
                creationCallbacks.put("o.n", componentManager.pinkProvider)
                creationCallbacks.put("t6.s0", componentManager.plumProvider)
                creationCallbacks.put("x6.g0", componentManager.roseProvider)
                creationCallbacks.put("g1.g", componentManager.rubyProvider)
                creationCallbacks.put("p.h0", componentManager.saffronProvider)
                creationCallbacks.put("k4.f2", componentManager.salmonProvider)
                creationCallbacks.put("o4.y", componentManager.sandProvider)
                creationCallbacks.put("j4.r", componentManager.scarletProvider)
                // The key is modelClass.name, the binary class name. A class with no entry yields
                // null, which the checks below handle.
                val provider = creationCallbacks.build().get(modelClass.name) as InstanceSource?

                val viewModelProviderFactoryLocalKeyExtraKey = CreationCallbacks.KEY
                // This reads a creation callback stored in the extras under CreationCallbacks.KEY
                // and is null when the requester supplied none.
                val creationCallback = extras.a.get(viewModelProviderFactoryLocalKeyExtraKey) as ((Any) -> Any)?
                CloseableUtils.resolve(InfoBannerState::class.java, hiltComponentManager) as InfoBannerState
                // A non-null result means the class uses an assisted factory and must be built
                // through the creation callback instead of the map.
                val factoryProvider = StaticMap.EMPTY.get(modelClass)
                val viewModel: ViewModel
                // Exactly one source must apply. Without an assisted factory, a map provider is
                // required and a callback is an error. With one, the callback is required and a
                // map entry is an error. For example, a class found in the map with no callback
                // reaches provider.get().
                if (factoryProvider == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException("Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (provider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    viewModel = provider.get() as ViewModel
                } else {
                    if (provider != null) {
                        throw AssertionError("Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    // The callback receives the assisted factory and returns the view model
                    // instance.
                    viewModel = creationCallback(factoryProvider) as ViewModel
                }

                // Wrapping the release in a Closeable lets it follow the view model's clearing.
                val closeable = Closeable {
                    initializer.release()
                }
                // Closed right away when the view model is already cleared, otherwise kept until it is.
                val impl = viewModel.a
                if (impl != null) {
                    if (impl.isCleared) {
                        CloseableRegistry.closeNow(closeable)
                    } else {
                        // The closeable is added while impl.lock is held.
                        synchronized(impl.lock) {
                            impl.closeables.add(closeable)
                        }
                    }
                }
                return viewModel as T
            }
            // The entry point is resolved from the activity payload's application, and its root is
            // wrapped in a new retained component. The extras reach MainViewModel through an
            // ExtrasHolder.
            1 -> {
                val owner = ExtrasHolder(extras)
                val root = (CloseableUtils.resolve(
                    MainEntryPoint::class.java,
                    ContextUtils.getApplication((payload as MainActivity).applicationContext)
                ) as ServiceFactory).root
                val retainedComponent = RetainedComponentImpl(root)
                return MainViewModel(retainedComponent, owner) as T
            }
            else -> {
                // The initializers are matched against a KClass, so the Java class is converted
                // first.
                val specifiedType = modelClass.kotlin
                val payloadInitializers = payload as Array<ViewModelInitializer<*>>
                // The search runs over a copy of the payload array.
                val initializers = Arrays.copyOf(payloadInitializers, payloadInitializers.size)
                var viewModel: ViewModel? = null
                var match: ViewModelInitializer<*>? = null
                // Only the first candidate whose a equals the requested KClass is used, and any
                // later duplicates are ignored.
                for (candidate in initializers) {
                    if (candidate.a == specifiedType) {
                        match = candidate
                        break
                    }
                }
                // A match whose b is null leaves viewModel null, so it throws below just as a
                // missing match does.
                if (match != null) {
                    val createViewModel = match.b
                    if (createViewModel != null) {
                        viewModel = createViewModel.invoke(extras) as ViewModel
                    }
                }
                // For example, an empty initializer array finds no match and ends here, with the
                // qualified name in the message.
                if (viewModel == null) {
                    throw IllegalArgumentException("No initializer set for given class " + specifiedType.qualifiedName)
                }
                return viewModel as T
            }
        }
    }

    /**
     * Setting kind to 2 sends create to the initializer-array branch, which handles every kind
     * except 0 and 1.
     */
    constructor(factory: Array<ViewModelInitializer<*>>) {
        this.kind = 2
        this.payload = factory
    }
}
