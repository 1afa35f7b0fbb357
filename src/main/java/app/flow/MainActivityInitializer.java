/*
 * On every action event, fills MainActivity's dependency fields once. Most values are copied from
 * the component's record, activityScope is taken from the component itself, and pickerFlags is
 * fetched from a provider.
 */
package app.flow;

import actions.ActionEvent;
import ai.leonardo.MainActivity;
import app.config.PickerFlags;
import listeners.ActionListener;

public final class MainActivityInitializer implements ActionListener {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity activity) {
        this.activity = activity;
    }

    @Override // listeners.ActionListener
    public final void onAction(ActionEvent action) {
        MainActivity mainActivity = this.activity;
        // dependencies are injected only once
        if (!mainActivity.injected) {
            // The flag is set before any copying, so a later event that arrives during or after
            // this block skips the injection.
            mainActivity.injected = true;
            // getComponent must return an ActivityComponentImpl, or this cast throws
            // ClassCastException.
            ActivityComponentImpl component = (ActivityComponentImpl) (MainActivityInjector) mainActivity.getComponent();
            FlagRecord repo = component.record;
            mainActivity.settingsStore = repo.settingsStore;
            mainActivity.sessionStore = repo.sessionStore;
            mainActivity.eventTracker = repo.eventTracker;
            mainActivity.appContext = repo.appContext;
            mainActivity.activityScope = component.activityScope;

            mainActivity.featureConfig = repo.featureConfig;
            // Unlike the other fields, this value is obtained by calling the provider's get at
            // this moment and is then cast to PickerFlags.
            mainActivity.pickerFlags = (PickerFlags) repo.pickerFlagsProvider.get();
        }
    }
}
