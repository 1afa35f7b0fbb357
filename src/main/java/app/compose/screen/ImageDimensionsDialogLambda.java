/*
 * Packs the arguments for one of two composable calls into a single Function2 that Compose calls
 * with a Composer and an Integer of changed flags. Each constructor fixes the arity and stores its
 * arguments in shared untyped fields whose real types differ per branch, and invoke casts them
 * back. The dialog branch remembers a close action built from the callback, then draws a top app
 * bar whose body is a cached content lambda carrying the same dialog arguments. The other branch
 * passes its stored arguments straight to the password field composable.
 */
package app.compose.screen;

import ai.leonardo.leonardo.R;

import android.os.Parcelable;

import app.auth.fields.AuthScreens;
import app.auth.fields.PasswordFieldState;
import app.billing4.LayoutMeasurer;
import app.fieldconfig.DimensionsFieldConfiguration;
import app.flow4.SharedFlowHolder;
import app.generation.ContentState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.components.TopAppBarKt;

import callbacks.ActionLambda;

import composables.ComposableCache;

import app.lazy.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.Modifier;

/**
 * Composable lambda; {@link #arity} 0 shows the image dimensions dialog, 1 the password field.
 */
public final class ImageDimensionsDialogLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 by the dialog one and 1 by the password one; invoke sends
     * any value other than 0 to the password branch.
     */
    public final int arity;
    public final Function1 callback;
    /**
     * This field and the ones below hold different types per arity, so each branch of invoke must
     * cast them exactly as its constructor stored them; here a ContentState or a
     * PasswordFieldState.
     */
    public final Parcelable state;
    public final Object value;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are not stored in field order: the List goes into value and the Map into fourth,
     * and invoke hands the map to the content lambda right after the list.
     */
    public ImageDimensionsDialogLambda(ContentState state, DimensionsFieldConfiguration first, List value, Map fourth, LayoutMeasurer second, SharedFlowHolder third, Function1 callback) {
        this.arity = 0;
        this.callback = callback;
        this.state = state;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                {
                    ContentState contentState = (ContentState) this.state;
                    List list = (List) this.value;
                    DimensionsFieldConfiguration dimensionsFieldConfiguration = (DimensionsFieldConfiguration) this.first;
                    LayoutMeasurer layoutMeasurer = (LayoutMeasurer) this.second;
                    SharedFlowHolder sharedFlowHolder = (SharedFlowHolder) this.third;
                    Map map = (Map) this.fourth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Low two bits equal to 2 mean no input changed; for example flags 2 give
                    // changed false and forceFlag 0, so Compose may skip the body, while flags 3
                    // give changed true.
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        Function1 function1 = this.callback;
                        // The action is rebuilt only on first composition or when the callback
                        // instance changes, so recompositions with the same callback reuse one
                        // ActionLambda.
                        boolean callbackChanged = composerImpl.changedInstance(function1);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ActionLambda(10, function1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // The fixed key 419104310 identifies the cached content lambda, which gets
                        // the same six dialog values plus the callback.
                        TopAppBarKt.TopAppBar(R.string.generate_settings_more_image_dimensions_title, (Function0) rememberedValue,
                                io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MoreImageDimensionsDialog"), null, null, null, 0L, 0.0F, null,
                                false, null, ComposableCache.rememberLambda(419104310, new ImageDimensionsDialogContentLambda(contentState, dimensionsFieldConfiguration, list, map, layoutMeasurer, sharedFlowHolder, function1), composer), composer, 0, 2044);
                    } else {
                        // Skipping keeps the output already drawn for this group when nothing
                        // changed.
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    PasswordFieldState passwordFieldState = (PasswordFieldState) this.state;
                    String text = (String) this.value;
                    Modifier modifier = (Modifier) this.first;
                    Function0 function0 = (Function0) this.second;
                    Function0 function02 = (Function0) this.third;
                    Function0 function03 = (Function0) this.fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    AuthScreens.PasswordField(passwordFieldState, text, modifier, this.callback, function0, function02, function03, composer, flags);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * second, third and fourth hold the three Function0 actions, which invoke passes on in that
     * order after the callback.
     */
    public ImageDimensionsDialogLambda(PasswordFieldState state, String value, Modifier first, Function1 callback, Function0 second, Function0 third, Function0 fourth, int flags) {
        this.arity = 1;
        this.state = state;
        this.value = value;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
