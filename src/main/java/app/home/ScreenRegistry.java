/*
 * At class load, builds three k_2 objects, each pairing a ScreenType with a value, and passes them
 * to b0_2.Z, keeping the result in screens. The image and video generation screens both get u_2.a.
 * The home screen gets a one-element list with an OnboardingConfig for the BLUEPRINTS flow.
 */
package app.home;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Pair;

import indexed.b0_2;
import indexed.u_2;

public abstract class ScreenRegistry {

    public static final Object screens;

    static {
        k_2[] pairs = new k_2[3];
        ScreenType imageGen = ScreenType.IMAGE_GEN_SCREEN;
        u_2 empty;
        pairs[0] = new k_2(imageGen, empty = u_2.a);
        ScreenType caldaZa = ScreenType.VIDEO_GEN_SCREEN;
        pairs[1] = new k_2(caldaZa, empty);
        ScreenType home = ScreenType.HOME_SCREEN;
        List list = CollectionsKt.listOf(new OnboardingConfig(new Home(OnboardingFlow.BLUEPRINTS)));
        pairs[2] = new k_2(home, list);
        screens = b0_2.Z(pairs);
    }
}
