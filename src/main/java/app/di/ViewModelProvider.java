/*
 * Supplies one of the activity's three view-model helpers on demand. The variant fixed at
 * construction chooses which one, and every value other than 0 or 1 returns the creation extras.
 */
package app.di;

import ai.leonardo.MainActivity;

public final class ViewModelProvider implements ux.a_2 {
    public final int variant;
    public final MainActivity activity;

    public ViewModelProvider(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
