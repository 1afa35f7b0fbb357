/*
 * Supplies one of three ViewModel-related objects from the held MainActivity, chosen by
 * $r8$classId when invoke runs: 0 gives the default factory, 1 the store, and any other value the
 * default creation extras.
 */
package app.di;

import ai.leonardo.MainActivity;

public final class ActivityStoreSupplier implements vx.a_2 {
    public final int $r8$classId;
    public final MainActivity activity;

    public ActivityStoreSupplier(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // The activity is queried on every call, so the result matches the activity's state when
        // invoke runs, not when the supplier was built.
        switch (this.$r8$classId) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
