/*
 * Compose lambda whose body depends on the constructor used. The one-argument form renders
 * SignUpWithSocialsContent with the owner's content and three remembered callbacks, and the
 * two-argument form renders SignUpWithSocialsLoading for the owner. Both return the Unit instance.
 */
package app.signup.socials;

import app.config.LazyDescriptorProvider;
import app.dispatch4.ResultMapper;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.ComposerKey;
import app.state8.RecomposeScopeImplKt;

public final class ContentFunction implements Function2 {
    /** Selects the body run by {@link #invoke}: 0 renders the content, anything else the loading screen. */
    public final int selector;
    public final SignUpLoading owner;

    public ContentFunction(SignUpLoading owner) {
        this.selector = 0;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                // A changed mask with low bits 2 gives false, so shouldExecute may skip the body;
                // masks of 0 or 1 give true and force it to run.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    SignUpContent param = this.owner.content;
                    // Callbacks are created once and then reused from the remembered slots.
                    Object obj = composerImpl.rememberedValue();
                    // Empty marks a slot that has never been written, and the code compares it by
                    // identity.
                    Object obj3 = Composer.Companion.getEmpty();
                    if (obj == obj3) {
                        obj = new LazyDescriptorProvider(20);
                        composerImpl.updateRememberedValue(obj);
                    }
                    Function0 function02 = (Function0) obj;
                    // Slots are read in call order, so the three remember blocks must keep their
                    // sequence or later recompositions would pick up the wrong callback.
                    obj = composerImpl.rememberedValue();
                    if (obj == obj3) {
                        obj = new ResultMapper(8);
                        composerImpl.updateRememberedValue(obj);
                    }
                    Function1 function1 = (Function1) obj;
                    obj = composerImpl.rememberedValue();
                    if (obj == obj3) {
                        obj = new LazyDescriptorProvider(20);
                        composerImpl.updateRememberedValue(obj);
                    }
                    Function0 function0 = (Function0) obj;
                    SignUpWithSocialsScreens.SignUpWithSocialsContent(param, function02, function1, function0, composer, 3504);
                } else {
                    // A skipped group still has to be closed so the composer stays positioned past
                    // this content.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) $composer;
                // Recomputes the changed flags for the nested call from a base value of 1 before
                // delegating to the loading screen.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SignUpWithSocialsScreens.SignUpWithSocialsLoading(this.owner, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The int argument is never read; it only sets this constructor apart from the other, and this
     * one selects the loading body.
     */
    public ContentFunction(SignUpLoading owner, int i) {
        this.selector = 1;
        this.owner = owner;
    }
}
