/*
 * Injects dependencies into MainActivity the first time a context becomes available, copying
 * provider references and state from the activity's component and its config into the activity's
 * fields.
 */
package app.di;

import ai.leonardo.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity activity = this.activity;
        // The injected flag makes this run once per activity instance even if the listener fires
        // again. It is set before any assignment, so an exception partway through leaves it set
        // and injection is not retried.
        if (!activity.injected) {
            activity.injected = true;
            // getComponent must return a MessagingSession, otherwise this cast throws
            // ClassCastException.
            MessagingSession component = (MessagingSession) activity.getComponent();
            final di.SingletonComponentImpl appComponent = component.config;
            final MainActivity activityCopy = activity;
            activityCopy.buildConfigFieldsProvider = appComponent.buildConfigFieldsProvider;
            activityCopy.exceptionLogger = appComponent.exceptionLoggerProvider;
            activityCopy.isGifBlueprintVideoUseCase = appComponent.isGifBlueprintVideoUseCaseProvider;
            activityCopy.notifyScrollToTopUseCase = appComponent.notifyScrollToTopUseCaseProvider;
            // primaryState and secondaryState come from the component itself rather than from its
            // config.
            activityCopy.playBillingManager = component.primaryState;
            activityCopy.playInAppReviewManager = appComponent.playInAppReviewManagerProvider;
            // Unlike the neighbouring fields, this value is resolved immediately with get() and
            // cast to config.InitGate, so the activity holds the instance rather than a provider.
            activityCopy.pritaZoDeferral = (config.InitGate) appComponent.pritaZoDeferralProvider.get();
            activityCopy.trackAppVersionUseCase = component.secondaryState;
        }
    }
}
