/*
 * Per-view-model component built from an ApplicationComponent2 and a U_2 store. Its constructor
 * creates 26 ComponentProvider instances numbered 0 through 25. Each gets the app component, this
 * component and its index, and the index alone tells them apart. Three static factories build
 * AuthActions, GenerationRepositoryImpl and GenerateRepositoryHolder. Each fetches one dependency
 * from an Na.b_2 provider on the app component and passes it to that class's constructor.
 */
package app.di;

import analytics.AnalyticsTracker;
import app.auth.AuthActions;
import app.data.generation.VisibilityNotifier;
import app.generate.GenerateRepositoryHolder;
import generation.GenerationRepositoryImpl;
import app.generation2.GenerationSettingsStore;

public final class ViewModelComponent implements Ja.e_2, Ma.a_2 {
    public final androidx.lifecycle.U_2 viewModelStore;

    public final ApplicationComponent2 appComponent;

    /**
     * Fields provider0 to provider25 follow one rule: field providerN is always built with index
     * N, so field name and index must stay in step.
     */
    public final ComponentProvider provider0;

    public final ComponentProvider provider1;

    public final ComponentProvider provider2;

    public final ComponentProvider provider3;

    public final ComponentProvider provider4;

    public final ComponentProvider provider5;

    public final ComponentProvider provider6;

    public final ComponentProvider provider7;

    public final ComponentProvider provider8;

    public final ComponentProvider provider9;

    public final ComponentProvider provider10;

    public final ComponentProvider provider11;

    public final ComponentProvider provider12;

    public final ComponentProvider provider13;

    public final ComponentProvider provider14;

    public final ComponentProvider provider15;

    public final ComponentProvider provider16;

    public final ComponentProvider provider17;

    public final ComponentProvider provider18;

    public final ComponentProvider provider19;

    public final ComponentProvider provider20;

    public final ComponentProvider provider21;

    public final ComponentProvider provider22;

    public final ComponentProvider provider23;

    public final ComponentProvider provider24;

    public final ComponentProvider provider25;

    public ViewModelComponent(final ApplicationComponent2 component2, final ApplicationComponent component3, final androidx.lifecycle.U_2 store) {
        // appComponent and viewModelStore are assigned before any provider exists, so every
        // provider can already reach them through this.
        this.appComponent = component2;
        this.viewModelStore = store;
        // Each provider receives this before the constructor finishes. Fields assigned later, such
        // as providers with higher indexes, are still null at that moment. For example, when
        // provider3 is built, provider4 through provider25 are null.
        this.provider0 = new ComponentProvider(component2, this, 0);
        this.provider1 = new ComponentProvider(component2, this, 1);
        this.provider2 = new ComponentProvider(component2, this, 2);
        this.provider3 = new ComponentProvider(component2, this, 3);
        this.provider4 = new ComponentProvider(component2, this, 4);
        this.provider5 = new ComponentProvider(component2, this, 5);
        this.provider6 = new ComponentProvider(component2, this, 6);
        this.provider7 = new ComponentProvider(component2, this, 7);
        this.provider8 = new ComponentProvider(component2, this, 8);
        this.provider9 = new ComponentProvider(component2, this, 9);
        this.provider10 = new ComponentProvider(component2, this, 10);
        this.provider11 = new ComponentProvider(component2, this, 11);
        this.provider12 = new ComponentProvider(component2, this, 12);
        this.provider13 = new ComponentProvider(component2, this, 13);
        this.provider14 = new ComponentProvider(component2, this, 14);
        this.provider15 = new ComponentProvider(component2, this, 15);
        this.provider16 = new ComponentProvider(component2, this, 16);
        this.provider17 = new ComponentProvider(component2, this, 17);
        this.provider18 = new ComponentProvider(component2, this, 18);
        this.provider19 = new ComponentProvider(component2, this, 19);
        this.provider20 = new ComponentProvider(component2, this, 20);
        this.provider21 = new ComponentProvider(component2, this, 21);
        this.provider22 = new ComponentProvider(component2, this, 22);
        this.provider23 = new ComponentProvider(component2, this, 23);
        this.provider24 = new ComponentProvider(component2, this, 24);
        this.provider25 = new ComponentProvider(component2, this, 25);
    }

    /**
     * Takes the component explicitly instead of being an instance method. It reads the
     * analyticsTracker provider on each call and casts the get result to AnalyticsTracker, so a
     * provider yielding another type throws ClassCastException. A new AuthActions is created every
     * call.
     */
    public static AuthActions createPreferences(final ViewModelComponent ref) {
        final ApplicationComponent2 ref1 = ref.appComponent;
        final Na.b_2 trackerProvider = ref1.analyticsTracker;
        return new AuthActions((AnalyticsTracker) trackerProvider.get());
    }

    /**
     * Fetches from the networkSettings provider and casts the result to VisibilityNotifier; any
     * other type throws ClassCastException. A new GenerationRepositoryImpl is constructed on every
     * call.
     */
    public static GenerationRepositoryImpl createRepository(final ViewModelComponent ref) {
        final ApplicationComponent2 ref1 = ref.appComponent;
        final Na.b_2 provider = ref1.networkSettings;
        return new GenerationRepositoryImpl((VisibilityNotifier) provider.get());
    }

    /**
     * The eventTracker provider's value is cast to GenerationSettingsStore. The fixed 19 goes in
     * as the holder's second constructor argument on every call.
     */
    public static GenerateRepositoryHolder createCache(final ViewModelComponent ref) {
        final ApplicationComponent2 ref1 = ref.appComponent;
        final Na.b_2 storeProvider = ref1.eventTracker;
        return new GenerateRepositoryHolder((GenerationSettingsStore) storeProvider.get(), 19);
    }
}
