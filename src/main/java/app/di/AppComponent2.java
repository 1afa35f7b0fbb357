/*
 * Builds objects on demand from a parent dependency graph, with each factory method pulling its
 * collaborators from providers held by appComponent and wrapping them in a new instance per call.
 * The constructor creates 47 SwitchingProvider instances, each given the graph, this component and
 * its own index from 0 to 46. It also stores a lifecycle owner that callers read through a static
 * accessor. The factory methods share no state besides appComponent, so they can be called in any
 * order and any number of times; each call reads the providers at that moment.
 */
package app.di;

import ai.leonardo.coroutines.StateReducer;
import app.adapter.WrapperAdapter;
import app.adapters.AdapterBridge;
import app.auth.AuthSession;
import app.blueprint.BlueprintRepositoryRef;
import app.blueprint4.BlueprintSyncManager;
import app.coroutine.GenerateAction;
import app.coroutine.SaveGenerateTypeAction;
import app.coroutine.UploadAction;
import app.coroutine.UploadRetryAction;
import app.engagement.MediaSaver;
import app.error3.UploadRepository;
import app.generation4.GenerationSettingsRepository;
import app.images.flow.ChannelHolder;
import app.images.flow.SetStateHolder;
import app.imagepicker2.ImagePickerUseCases;
import app.media4.RuleChecker;
import app.media4.VideoPreprocessor;
import app.payment.PlanRepository;
import app.payment.PlanService;
import app.runtime.TaggedHolder;
import app.ui3.AuthManager;
import tt.d_2;
import wt.a_2;

public final class AppComponent2 implements d_2, a_2 {
    /**
     * Source graph for every factory method below; each one reads one or more of its providers or
     * helper methods.
     */
    public final AppComponent appComponent;
    /**
     * Lifecycle owner supplied at construction and returned unchanged by getLifecycleOwner.
     */
    public final androidx.lifecycle.r0_2 lifecycleOwner;
    /**
     * One provider per index from 0 to 46; each is handed both the graph and this component
     * together with its index.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;

    /**
     * Each provider receives this while later provider fields are still null, so nothing should
     * call into this component until the constructor has finished.
     */
    public AppComponent2(
        AppComponent graph,
        ParentComponent extension,
        androidx.lifecycle.r0_2 lifecycleOwner
    ) {
        appComponent = graph;
        this.lifecycleOwner = lifecycleOwner;
        // The index is the only argument that differs between providers, so the field number and
        // the index passed here stay in step.
        provider0 = new SwitchingProvider(graph, this, 0);
        provider1 = new SwitchingProvider(graph, this, 1);
        provider2 = new SwitchingProvider(graph, this, 2);
        provider3 = new SwitchingProvider(graph, this, 3);
        provider4 = new SwitchingProvider(graph, this, 4);
        provider5 = new SwitchingProvider(graph, this, 5);
        provider6 = new SwitchingProvider(graph, this, 6);
        provider7 = new SwitchingProvider(graph, this, 7);
        provider8 = new SwitchingProvider(graph, this, 8);
        provider9 = new SwitchingProvider(graph, this, 9);
        provider10 = new SwitchingProvider(graph, this, 10);
        provider11 = new SwitchingProvider(graph, this, 11);
        provider12 = new SwitchingProvider(graph, this, 12);
        provider13 = new SwitchingProvider(graph, this, 13);
        provider14 = new SwitchingProvider(graph, this, 14);
        provider15 = new SwitchingProvider(graph, this, 15);
        provider16 = new SwitchingProvider(graph, this, 16);
        provider17 = new SwitchingProvider(graph, this, 17);
        provider18 = new SwitchingProvider(graph, this, 18);
        provider19 = new SwitchingProvider(graph, this, 19);
        provider20 = new SwitchingProvider(graph, this, 20);
        provider21 = new SwitchingProvider(graph, this, 21);
        provider22 = new SwitchingProvider(graph, this, 22);
        provider23 = new SwitchingProvider(graph, this, 23);
        provider24 = new SwitchingProvider(graph, this, 24);
        provider25 = new SwitchingProvider(graph, this, 25);
        provider26 = new SwitchingProvider(graph, this, 26);
        provider27 = new SwitchingProvider(graph, this, 27);
        provider28 = new SwitchingProvider(graph, this, 28);
        provider29 = new SwitchingProvider(graph, this, 29);
        provider30 = new SwitchingProvider(graph, this, 30);
        provider31 = new SwitchingProvider(graph, this, 31);
        provider32 = new SwitchingProvider(graph, this, 32);
        provider33 = new SwitchingProvider(graph, this, 33);
        provider34 = new SwitchingProvider(graph, this, 34);
        provider35 = new SwitchingProvider(graph, this, 35);
        provider36 = new SwitchingProvider(graph, this, 36);
        provider37 = new SwitchingProvider(graph, this, 37);
        provider38 = new SwitchingProvider(graph, this, 38);
        provider39 = new SwitchingProvider(graph, this, 39);
        provider40 = new SwitchingProvider(graph, this, 40);
        provider41 = new SwitchingProvider(graph, this, 41);
        provider42 = new SwitchingProvider(graph, this, 42);
        provider43 = new SwitchingProvider(graph, this, 43);
        provider44 = new SwitchingProvider(graph, this, 44);
        provider45 = new SwitchingProvider(graph, this, 45);
        provider46 = new SwitchingProvider(graph, this, 46);
    }

    /**
     * Static accessor that returns the stored lifecycle owner without checking component for null.
     */
    public static androidx.lifecycle.r0_2 getLifecycleOwner(
        AppComponent2 component
    ) {
        return component.lifecycleOwner;
    }

    /**
     * Each call creates a new AuthManager around whatever AuthSession the graph provider returns;
     * the cast throws ClassCastException if the provider yields another type.
     */
    public final AuthManager newAuthManager() {
        return new AuthManager((AuthSession) appComponent.authSessionProvider.get());
    }

    /**
     * The second constructor argument is fixed at 0 for this factory.
     */
    public final BlueprintRepositoryRef newBlueprintRepositoryRef() {
        return new BlueprintRepositoryRef((BlueprintSyncManager) appComponent.blueprintSyncManagerProvider.get(), 0);
    }

    /**
     * Wraps the graph's ChannelHolder in a new WrapperAdapter on every call.
     */
    public final WrapperAdapter newWrapperAdapter() {
        return new WrapperAdapter((ChannelHolder) appComponent.channelHolderProvider.get());
    }

    /**
     * Wraps the graph's SetStateHolder in a new AdapterBridge on every call.
     */
    public final AdapterBridge newAdapterBridge() {
        return new AdapterBridge((SetStateHolder) appComponent.setStateHolderProvider.get());
    }

    /**
     * The three SaveGenerateTypeAction factories differ only in the integer passed with the
     * settings repository (4 here, 6 and 8 below), so the method a caller uses decides which
     * integer the action is built with.
     */
    public final SaveGenerateTypeAction newSaveGenerateTypeAction4() {
        return new SaveGenerateTypeAction((GenerationSettingsRepository) appComponent.generationSettingsRepositoryProvider.get(), 4);
    }

    /**
     * Reads the upload repository provider five times, once per action, and passes two
     * UploadAction and three UploadRetryAction values positionally with different integers.
     * Because several arguments share a type, swapping two of them still compiles but hands the
     * use cases a differently configured action, so the order must match the ImagePickerUseCases
     * constructor.
     */
    public final ImagePickerUseCases newImagePickerUseCases() {
        return new ImagePickerUseCases(
            new UploadAction((UploadRepository) appComponent.uploadRepositoryProvider.get(), 3),
            new UploadRetryAction((UploadRepository) appComponent.uploadRepositoryProvider.get(), 2),
            new UploadAction((UploadRepository) appComponent.uploadRepositoryProvider.get(), 0),
            new UploadRetryAction((UploadRepository) appComponent.uploadRepositoryProvider.get(), 1),
            new UploadRetryAction((UploadRepository) appComponent.uploadRepositoryProvider.get(), 0)
        );
    }

    /**
     * Built from the literal 5 plus two values computed by appComponent helper methods, which are
     * evaluated again on each call.
     */
    public final StateReducer newStateReducer() {
        return new StateReducer(5, appComponent.stateReducerPrimaryArgument(), appComponent.stateReducerSecondaryArgument());
    }

    /**
     * Pairs the graph's PlanService with the fixed integer 3.
     */
    public final PlanRepository newPlanRepository() {
        return new PlanRepository((PlanService) appComponent.planServiceProvider.get(), 3);
    }

    /**
     * Same settings repository as the variant built with 4, here built with 6.
     */
    public final SaveGenerateTypeAction newSaveGenerateTypeAction6() {
        return new SaveGenerateTypeAction((GenerationSettingsRepository) appComponent.generationSettingsRepositoryProvider.get(), 6);
    }

    /**
     * Uses the same settings repository as the SaveGenerateTypeAction factories but a different
     * action class and the integer 9.
     */
    public final GenerateAction newGenerateAction() {
        return new GenerateAction((GenerationSettingsRepository) appComponent.generationSettingsRepositoryProvider.get(), 9);
    }

    /**
     * Resolves four different graph providers at call time; if any of them yields an object of the
     * wrong type, its cast throws before TaggedHolder is built.
     */
    public final TaggedHolder newTaggedHolder() {
        return new TaggedHolder(
            (UploadRepository) appComponent.uploadRepositoryProvider.get(),
            (RuleChecker) appComponent.ruleCheckerProvider.get(),
            (VideoPreprocessor) appComponent.videoPreprocessorProvider.get(),
            (MediaSaver) appComponent.mediaSaverProvider.get()
        );
    }

    /**
     * Third variant of the settings action, built with 8.
     */
    public final SaveGenerateTypeAction newSaveGenerateTypeAction8() {
        return new SaveGenerateTypeAction((GenerationSettingsRepository) appComponent.generationSettingsRepositoryProvider.get(), 8);
    }
}
