package app.di;

import ai.leonardo.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.model2.FlagHolder;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity activity = this.activity;
        // The flag makes injection happen only once, even if the context becomes available again.
        // It is set before any field is assigned, so an exception partway through still leaves the
        // activity marked as injected.
        if (!activity.injected) {
            activity.injected = true;
            // getComponent() must return a MessagingSession, or this cast throws
            // ClassCastException.
            MessagingSession component = (MessagingSession) ((ImageItem) activity.getComponent());
            final AppComponent appComponent = component.config;
            final MainActivity activityCopy = activity;
            activityCopy.navigator = appComponent.navigator;
            activityCopy.sessionManager = appComponent.sessionManager;
            activityCopy.settingsStore = appComponent.settingsStore;
            activityCopy.features = appComponent.features;
            activityCopy.primaryState = component.primaryState;
            activityCopy.appUpdates = appComponent.appUpdates;
            // The only field taken from a provider. The rest are read straight from the component
            // fields.
            activityCopy.flagHolder = (FlagHolder) appComponent.flagHolderProvider.get();
            activityCopy.secondaryState = component.secondaryState;
        }
    }
}
