/*
 * A two-argument composable lambda for the profile screen, chosen by kind. Kind 0 draws the image
 * feed from the captured state and click callback. Any other kind draws the top bar's navigation
 * slot: a back icon wired to the click callback on another user's profile, and an empty group
 * otherwise. The second argument is an int whose low bits feed the composer's shouldExecute check
 * before that slot is drawn.
 */
package app.navigation3;

import app.ui.components.TopBarDefaults;
import compose.Composer;
import compose.ComposerEmpty;
import compose.ComposerHelpers;
import compose.ComposerImpl;
import kotlin.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import signup.EventCallbackLambda;

public final class ConditionalContentComposable implements Function2 {
    public final int kind;
    public final ProfileContent state;
    public final Function1 onClick;

    /**
     * The two-argument constructor yields kind 1, the navigation-slot branch.
     */
    public ConditionalContentComposable(final ProfileContent state, final Function1 onClick) {
        this.kind = 1;
        this.state = state;
        this.onClick = onClick;
    }

    /**
     * The three-argument constructor yields kind 0, the image-feed branch, whatever variant is
     * passed.
     */
    public ConditionalContentComposable(final ProfileContent state, final Function1 onClick, final int variant) {
        this.kind = 0;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        final int intValue = (int)o2;
        switch (kind) {
            case 0: {
                final ProfileContent state = this.state;
                final Function1 function1 = this.onClick;
                ProfileScreenKt.ImageFeed(state, function1, composer, ComposerHelpers.keyHash(1));
                return Unit.INSTANCE;
            }
            default: {
                final ProfileContent state2 = this.state;
                final int n = intValue;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // The slot is drawn unless the low two bits equal 2: flags 2 skip it, while flags
                // 0 or 3 let it run.
                if (composerImpl.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    // The back icon is only shown on another user's profile
                    if (state2.isOtherUsersProfile) {
                        composerImpl.startGroup(-1786692903);
                        final Function1 onClick2 = this.onClick;
                        boolean changed = false;
                        changed |= composerImpl.changed(onClick2);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // A new callback wrapper is built only when onClick changed or nothing is
                        // remembered yet, so recompositions with the same onClick reuse it.
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new EventCallbackLambda(18, onClick2);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        TopBarDefaults.Instance.BackNavigationIcon((Function0)rememberedValue, composerImpl, 0);
                        composerImpl.endGroup(false);
                    }
                    else {
                        // A separate group key for the empty branch keeps the group structure
                        // consistent when the profile changes owner.
                        composerImpl.startGroup(-1786552597);
                        composerImpl.endGroup(false);
                    }
                }
                else {
                    // Skipping keeps the group's previous content without running it again.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
