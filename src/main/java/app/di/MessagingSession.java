package app.di;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;


public final class MessagingSession implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    public final di.SingletonComponentImpl config;
    public final di.ComponentProvider primaryState;
    public final di.ComponentProvider secondaryState;
    public final ComponentHolder store;

    public MessagingSession(di.SingletonComponentImpl config, ComponentHolder store) {
        this.config = config;
        this.store = store;
        // The activity's billing manager (id 15) and app-version tracker (id 16).
        this.primaryState = new di.ComponentProvider(config, 15);
        this.secondaryState = new di.ComponentProvider(config, 16);
    }


    /**
     * The view models' class names, indexed by the view-model SwitchingProvider id that builds
     * each one; the comment names the screen whose reference stood before the key. Hilt looks a view model up
     * by these names, so each must be the class that its switch id constructs.
     */
    public static final String[] VIEW_MODEL_KEYS = {
        "account.ui.AccountDeletionViewModel",               // 0, account deletion pending screen
        "auth.AuthLandingViewModel",                          // 1, auth navigation
        "app.banned.BannedAccountViewModel",                  // 2, banned account screen
        "app.blueprint3.ExploreViewModel",                    // 3
        "app.blueprint.steps.BlueprintFlowViewModel",         // 4, blueprint flow screens
        "app.blueprint4.BlueprintGenerationsViewModel",       // 5
        "app.blueprints.overview.BlueprintOverviewViewModel", // 6, blueprint overview screen
        "app.imagestep.BlueprintViewModel",                   // 7
        "app.images.step.ImagesStepViewModel",                // 8
        "app.flow7.PresetOptionsViewModel",                   // 9
        "app.blueprint5.BlueprintStepViewModel",              // 10
        "app.video2.VideoStepViewModel",                      // 11
        "app.creators.BlueprintsViewModel",                   // 12, blueprints screen
        "app.navigation.destinations.DeleteAccountViewModel", // 13, delete account
        "app.edit.ui.ElementEditViewModel",                   // 14, edit element
        "app.quasalor.QuasaLorViewModel",                     // 15
        "app.compose.items.ElementsViewModel",                // 16, elements screen
        "app.failover.FailoverViewModel",                     // 17, failover
        "app.generate.GenerateEntryViewModel",                // 18
        "app.caldaza.CaldaZaViewModel",                       // 19, generation nav helpers
        "garvinia.DetailViewModel",                           // 20, generation UI
        "app.generation3.ElmeNiaViewModel",                   // 21, ElmeNia screens
        "ai.leonardo.onboarding.GetStartedViewModel",         // 22, get started screen
        "app.guidance.tile.DaldaZaViewModel",                 // 23, DaldaZa views
        "app.home.ui.HomeViewModel",                          // 24, home screen
        "app.imagepicker.ImagePickerViewModel",               // 25, image picker screen
        "app.imagesource.ImageSourcePickerViewModel",         // 26
        "app.moderation.UploadViewModel",                     // 27, upload screen
        "app.di.MainViewModel",                               // 28
        "app.billing.ui.MoreViewModel",                       // 29, more screen
        "app.licenses.OpenSourceLicensesViewModel",           // 30, open-source licences screen
        "app.imagepicker2.PickerComponentViewModel",          // 31
        "app.calrorel.ReviewPromptViewModel",                 // 32
        "app.generation4.GenerationViewModel",                // 33
        "app.profile2.ProfileViewModel",                      // 34, profile composables
        "app.leonardo.ixdavik.IxdaVikPickerViewModel",        // 35, IxdaVik picker
        "app.filter.FenveLiaViewModel",                       // 36, FenveLia
        "app.functions2.ResetPasswordViewModel",              // 37, navigation events (auth)
        "login.LoginViewModel",                               // 38
        "app.signup.SignUpViewModel",                         // 39
        "app.subscription.SubscriptionViewModel",             // 40, subscription composables
        "app.elmelin.TopUpViewModel",                         // 41, top-up composables
        "upgradeapp.UpgradeAppViewModel",                     // 42, upgrade app screen
        "app.generator.NorvevelViewModel",                    // 43, upscale sheet
        "app.navigation5.VerifyCodeViewModel",                // 44
        "app.generation.GenerationViewModel",                 // 45
        "app.video.picker.VideoPickerViewModel",              // 46
        "app.moderation.UploadViewModel2",                    // 47, upload screen
    };

    /**
     * Hilt's view-model key set: each view model's class name mapped to TRUE, read lazily by class
     * name so that no view-model class loads before it is asked for.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(47);
        for (String key : VIEW_MODEL_KEYS) {
            if (key != null) {
                keys.put(key, Boolean.TRUE);
            }
        }
        return LazyClassKeyMap.of(keys.buildOrThrow());
    }

    /** The factory factory that Hilt's default view-model factory for the activity reads. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** The builder of the view-model component, which Hilt's view-model factory for a nav entry reads. */
    @Override
    public ViewModelComponentBuilderImpl getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(config, store);
    }
}
