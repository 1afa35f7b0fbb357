/*
 * Two-argument callback for the profile screen, whose kind is fixed by which constructor built it.
 * Kind 0 renders ProfileComposables.ImageFeedSection. Kind 1 shows TopBarDefaults' BackButton, but
 * only when the state is another user's profile and the O check on the flags passes; otherwise it
 * calls R. The back action is an ActionAdapter wrapping onEvent, kept in the composer through L
 * and h0 so it is reused while onEvent is unchanged.
 */
package app.profile2;

import components.TopBarDefaults;
import settings.ActionAdapter;

public final class ContentWrapper implements ux.f_2 {
    public final int kind;
    public final ContentState state;
    public final kotlin.jvm.functions.Function1 onEvent;

    /**
     * The two-argument constructor always selects kind 1, the back-button branch.
     */
    public ContentWrapper(ContentState contentState, kotlin.jvm.functions.Function1 function1) {
        this.kind = 1;
        this.state = contentState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.kind) {
            case 0: {
                ((Number) i).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileComposables.ImageFeedSection(this.state, this.onEvent, (androidx.compose.runtime.Composer) composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = ((Number) i).intValue();
                // O receives bit 0 of flags and whether the low two bits differ from 2; e.g. flags
                // 2 gives O(0, false) and flags 3 gives O(1, true).
                if (((ea.j0_2) composer).shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Each branch calls X with its own constant and then p(false), so the pair of
                    // calls occurs whichever branch runs.
                    if (this.state.isOtherUsersProfile) {
                        ((ea.j0_2) composer).startReplaceGroup(-1786692903);
                        kotlin.jvm.functions.Function1 function1 = this.onEvent;
                        boolean changed = ((ea.j0_2) composer).changed(function1);
                        Object rememberedValue = ((ea.j0_2) composer).rememberedValue();
                        // A new ActionAdapter(6, onEvent) is created only when f reports onEvent
                        // as changed or L returns Composer.Empty; otherwise the stored one is reused.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            ActionAdapter actionAdapter = new ActionAdapter(6, function1);
                            ((ea.j0_2) composer).updateRememberedValue(actionAdapter);
                            rememberedValue = actionAdapter;
                        }

                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                        TopBarDefaults.instance.BackButton(action, (androidx.compose.runtime.Composer) composer, 0);
                        ((ea.j0_2) composer).endReplaceGroup();
                    } else {
                        ((ea.j0_2) composer).startReplaceGroup(-1786552597);
                        ((ea.j0_2) composer).endReplaceGroup();
                    }
                } else {
                    ((ea.j0_2) composer).skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects kind 0, the image-feed branch, whatever value the int argument has.
     */
    public ContentWrapper(ContentState contentState, kotlin.jvm.functions.Function1 function1, int arg3) {
        this.kind = 0;
        this.state = contentState;
        this.onEvent = function1;
    }
}
