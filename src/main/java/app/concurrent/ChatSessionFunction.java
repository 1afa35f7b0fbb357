/*
 * Composable lambda with two modes fixed at construction: mode 0 draws SignUpWithSocialsContent
 * from the LoadingState's contentState plus three remembered callbacks, and mode 1 draws
 * LoadingView. invoke dispatches on mode, and both paths return Unit.a.
 */
package app.concurrent;

import app.async.DefaultValueProvider;
import http.client.SwitchFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n9.ComposerEmpty;
import n9.ComposerHelpers;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ChatSessionFunction implements Function2 {

    // 0 renders the sign-up content, 1 the loading view
    public final int mode;
    public final LoadingState context;
    
    /**
     * The one-argument form selects mode 0.
     */
    public ChatSessionFunction(LoadingState formVm) {
        this.mode = 0;
        this.context = formVm;
    }

    private Unit invoke1(Composer composable, int i) {
        // Only a low-two-bit value of 2 makes this false: i = 2 or 6 gives false, while i = 0, 1
        // or 3 gives true.
        boolean valid =  (i & 3) != 2;
        boolean shouldCompose = ((ComposerImpl)composable).shouldExecute(valid, i & 1);
        Unit unit = Unit.a;
        // When composition may be skipped, the group is skipped and no callbacks are created or
        // drawn.
        if (!shouldCompose) {
            ((ComposerImpl)composable).skipToGroupEnd();
            return unit;
        }
        ContentState formState = this.context.contentState;
        ComposerImpl composable2 = (ComposerImpl)composable;
        // Each rememberedValue call reads the next slot, so these three reads must keep this
        // order. A marker value, seen on first composition, triggers creation and storage; later
        // passes reuse the stored object.
        Object obj = composable2.rememberedValue();
        
        if (obj == ComposerEmpty.marker) {
            obj = new DefaultValueProvider(9);
            composable2.updateRememberedValue(obj);
        }
        Function0 firstCallback = (Function0)obj;
        obj = composable2.rememberedValue();

        if (obj == ComposerEmpty.marker) {
            obj = new SwitchFunction(17);
            composable2.updateRememberedValue(obj);
        }
        Function1 eventCallback = (Function1)obj;
        obj = composable2.rememberedValue();
        if (obj == ComposerEmpty.marker) {
            obj = new DefaultValueProvider(9);
            composable2.updateRememberedValue(obj);
        }
        Function0 secondCallback = (Function0)obj;
        SignUpWithSocialsScreens.SignUpWithSocialsContent(
                formState, firstCallback, eventCallback, secondCallback, 
                composable2, 3504
        );
        return unit;
    }
    
    
    /**
     * Reads no skip flags and ignores i; it passes ComposerHelpers.changedFlags(1) as
     * LoadingView's flags instead.
     */
    private Unit invoke2(Composer composable, int i) {
        LoadingState obj = 
                this.context;
        int int1 = ComposerHelpers.changedFlags(1);
        SignUpWithSocialsScreens.LoadingView(obj, composable, int1);
        return Unit.a;
    }
    
    
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        if (mode == 0)
            return this.invoke1((Composer)obj1, (Integer)obj2);
        else
            return this.invoke2((Composer)obj1, (Integer)obj2);
    }

    /**
     * The int argument is ignored; any value selects mode 1.
     */
    public ChatSessionFunction(LoadingState formVm, int i) {
        this.mode = 1;
        this.context = formVm;
    }
}
