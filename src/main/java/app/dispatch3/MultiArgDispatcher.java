/*
 * Holds the arguments of one composable call so Compose can run it again. It keeps six Object
 * slots, the caller's change mask and the int children, which each branch passes unchanged as the
 * last argument, after the updated flags. invoke picks one of three targets by selector, casts the
 * slots back, and sets bit 0x1 on the mask before updateChangedFlags. The slot names do not
 * describe their contents; each case reads them in its own order.
 */
package app.dispatch3;

import androidx.compose.runtime.Composer;
import app.ui.components.AppComponentsKt;
import app.ui.components.ButtonColors;
import app.ui.components.ButtonSize;
import app.ui.components.ButtonVariant;
import app.ui.components.WidgetLibrary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables taking six arguments plus a defaults mask: calls the
 * composable chosen by the selector again with the stored arguments.
 */
public final class MultiArgDispatcher implements Function2 {
    /**
     * 0 and 1 each have their own case. The value 2, set by the button constructor, and any other
     * value go to the default appButton branch.
     */
    public final int selector;
    public final Object sessionId;
    public final Object deckId;
    public final Object onQuizAction;
    public final Object contentBuilder;
    public final Object onAssigneeClick;
    public final Object deckHolder;
    public final int $changed;
    public final int children;

    /**
     * General form. The caller picks the selector and must put each argument in the slot the
     * chosen case reads.
     */
    public MultiArgDispatcher(
        Object sessionId,
        Object deckId,
        Object onQuizAction,
        Object contentBuilder,
        Object onAssigneeClick,
        Object deckHolder,
        int $changed,
        int children,
        int selector
    ) {
        this.selector = selector;
        this.sessionId = sessionId;
        this.deckId = deckId;
        this.onQuizAction = onQuizAction;
        this.contentBuilder = contentBuilder;
        this.onAssigneeClick = onAssigneeClick;
        this.deckHolder = deckHolder;
        this.$changed = $changed;
        this.children = children;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
        case 0: {
            // After the state come three Function0 callbacks, a Function1 and a Modifier, taken
            // from deckId through deckHolder in declaration order.
            PickerContentState state = (PickerContentState) this.sessionId;
            Function0 onFirst = (Function0) this.deckId;
            Function0 onSecond = (Function0) this.onQuizAction;
            Function0 onThird = (Function0) this.contentBuilder;
            Function1 onEvent = (Function1) this.onAssigneeClick;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.deckHolder;
            ((Integer) changed).intValue();
            ImagePickerComposablesKt.videoPickerOptionsContent(
                state,
                onFirst,
                onSecond,
                onThird,
                onEvent,
                modifier,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1),
                this.children
            );
            break;
        }

        case 1: {
            // Unlike the other cases, this calls an instance method: sessionId holds the receiver
            // and the other five slots supply its arguments. The cast of onQuizAction to Integer
            // also accepts null.
            WidgetLibrary widgetLibrary = (WidgetLibrary) this.sessionId;
            String title = (String) this.deckId;
            Integer count = (Integer) this.onQuizAction;
            String subtitle = (String) this.contentBuilder;
            fa.v_2 style = (fa.v_2) this.onAssigneeClick;
            ub.f_2 size = (ub.f_2) this.deckHolder;
            ((Integer) changed).intValue();
            // The receiver is not an argument here, so the flags and children follow the five
            // values directly.
            widgetLibrary.renderHeader(
                title,
                count,
                subtitle,
                style,
                size,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1),
                this.children
            );
            break;
        }

        default: {
            // The modifier from deckHolder is passed first, and onClick from deckId comes after
            // colors, matching the button constructor's layout.
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.deckHolder;
            ButtonSize size = (ButtonSize) this.sessionId;
            ButtonVariant variant = (ButtonVariant) this.onQuizAction;
            ButtonColors colors = (ButtonColors) this.contentBuilder;
            Function0 onClick = (Function0) this.deckId;
            v9.c_2 content = (v9.c_2) this.onAssigneeClick;
            ((Integer) changed).intValue();
            AppComponentsKt.appButton(
                modifier,
                size,
                variant,
                colors,
                onClick,
                content,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1),
                this.children
            );
            break;
        }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes selector 2, which has no case label and runs the default appButton branch. Each
     * argument's name shows the slot it is stored in.
     */
    public MultiArgDispatcher(
        androidx.compose.ui.Modifier deckHolder,
        ButtonSize sessionId,
        ButtonVariant onQuizAction,
        ButtonColors contentBuilder,
        Function0 deckId,
        v9.c_2 onAssigneeClick,
        int $changed,
        int children
    ) {
        this.selector = 2;
        this.deckHolder = deckHolder;
        this.sessionId = sessionId;
        this.onQuizAction = onQuizAction;
        this.contentBuilder = contentBuilder;
        this.deckId = deckId;
        this.onAssigneeClick = onAssigneeClick;
        this.$changed = $changed;
        this.children = children;
    }
}
