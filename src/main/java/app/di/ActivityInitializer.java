/*
 * Fills a MainActivity's dependency fields the first time a context becomes available. Most values
 * come from the component's config (an AppModule); first and second come from the component
 * itself.
 */
package app.di;

import ai.leonardo.MainActivity;

import android.content.Context;

public final class ActivityInitializer implements e8.b_2 {
    public final MainActivity activity;

    public ActivityInitializer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Context context) {
        MainActivity mainActivity = this.activity;
        // The c flag makes repeat calls return at once, so fields that are already filled are
        // never reassigned.
        if (mainActivity.c) {
            return;
        }
        mainActivity.c = true;
        FlagRegistry componentManager = (FlagRegistry) (MainActivityInjector) mainActivity.b();
        AppModule hiltComponent = componentManager.config;
        mainActivity.e = hiltComponent.U;
        mainActivity.f = hiltComponent.B;
        mainActivity.g = hiltComponent.W;
        mainActivity.h = hiltComponent.e;
        mainActivity.i = componentManager.first;
        mainActivity.j = hiltComponent.c0;
        // d0 is a provider, so get() is called here and k holds the provided value, not the
        // provider.
        mainActivity.k = (l1.e_2) hiltComponent.d0.get();
        mainActivity.l = componentManager.second;
    }
}
