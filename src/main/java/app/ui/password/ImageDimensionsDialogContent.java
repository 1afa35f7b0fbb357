/*
 * Holds the arguments for one of two Compose bodies and, when invoked with a Composer and a
 * changed-flags int, runs the one chosen by kind. Kind 0 forwards a password field's state, text,
 * modifier and four callbacks to AuthScreensKt.passwordField. Kind 1 shows a top app bar titled
 * with the more-image-dimensions string. That bar gets a remembered NavigationAction wrapping the
 * shared Function1, plus a MoreDimensionsContent built from all seven captured values. Both kinds
 * reuse the same untyped slots, so each branch casts them back to the types its own constructor
 * stored.
 */
package app.ui.password;

import ai.leonardo.leonardo.R;

import android.os.Parcelable;

import app.config.fields.DimensionsFieldConfiguration;
import app.data.remote.ImageRepository;
import app.editor.ContentState;
import app.events.SharedEventSource;
import app.flow9.NavigationAction;
import app.imagesettings.MoreDimensionsContent;
import app.ui.components.ComponentsKt;

import io.sentry.compose.SentryModifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import n9.s_2;
import androidx.compose.ui.Modifier;


public final class ImageDimensionsDialogContent implements Function2 {
    // Selects which of the merged composable bodies invoke runs.
    public final int kind;
    /**
     * Used by both kinds: in kind 0 it is a passwordField argument, and in kind 1 it is both the
     * NavigationAction's target and a MoreDimensionsContent argument.
     */
    public final Function1 callback;
    /**
     * Holds a PasswordFieldState for kind 0 and a ContentState for kind 1; each constructor sets
     * kind along with every slot, so the casts in invoke match what was stored.
     */
    public final Parcelable state;
    /**
     * Password text in kind 0; the List handed to MoreDimensionsContent in kind 1.
     */
    public final Object content;
    /**
     * Modifier in kind 0; DimensionsFieldConfiguration in kind 1.
     */
    public final Object configuration;
    /**
     * The first Function0 in kind 0; ImageRepository in kind 1.
     */
    public final Object source;
    /**
     * The second Function0 in kind 0; SharedEventSource in kind 1.
     */
    public final Object events;
    /**
     * The third Function0 in kind 0; the Map in kind 1.
     */
    public final Object extras;

    /**
     * Kind 1 constructor; its arguments arrive in the same order MoreDimensionsContent takes them
     * in invoke, but they are stored in differently named slots.
     */
    public ImageDimensionsDialogContent(ImageRepository imageRepository, SharedEventSource sharedEventSource, List list, Map map, Function1 function1, DimensionsFieldConfiguration dimensionsFieldConfiguration, ContentState contentState) {
        this.kind = 1;
        this.callback = function1;
        this.state = contentState;
        this.content = list;
        this.configuration = dimensionsFieldConfiguration;
        this.source = imageRepository;
        this.events = sharedEventSource;
        this.extras = map;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PasswordFieldState passwordFieldState = (PasswordFieldState) this.state;
                String str = (String) this.content;
                Modifier modifier = (Modifier) this.configuration;
                Function0 function0 = (Function0) this.source;
                Function0 function02 = (Function0) this.events;
                Function0 function03 = (Function0) this.extras;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 0 forwards all seven stored values unchanged, with flags from
                // updateChangedFlags(1) in place of the incoming int.
                AuthScreensKt.passwordField(passwordFieldState, str, modifier, this.callback, function0, function02, function03, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2: with changed 2 only
                // skipToGroupEnd is called, while with 3 the dialog is built.
                boolean shouldCompose = (changed & 3) != 2;
                s_2 composerImpl = (s_2) composer2;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    ContentState contentState = (ContentState) this.state;
                    List list = (List) this.content;
                    DimensionsFieldConfiguration dimensionsFieldConfiguration = (DimensionsFieldConfiguration) this.configuration;
                    ImageRepository imageRepository = (ImageRepository) this.source;
                    SharedEventSource sharedEventSource = (SharedEventSource) this.events;
                    Map map = (Map) this.extras;
                    Function1 function1 = this.callback;
                    boolean zChanged = composerImpl.changed(function1);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // The NavigationAction is rebuilt only when f flags callback or K returned
                    // Composer.Empty. Otherwise K's value is passed as is.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new NavigationAction(11, function1);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // A new MoreDimensionsContent is created on every run of this body and passed
                    // through v9.h_2.d with composerImpl before it reaches topAppBar, whereas the
                    // NavigationAction is reused while callback is unchanged; the modifier carries
                    // the MoreImageDimensionsDialog Sentry tag, and the remaining positions are
                    // null, 0L, 0.0f or false.
                    ComponentsKt.topAppBar(R.string.generate_settings_more_image_dimensions_title, (Function0) objRememberedValue, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MoreImageDimensionsDialog"), null, null, null, 0L, 0.0f, null, false, null, v9.h_2.d(419104310, new MoreDimensionsContent(imageRepository, sharedEventSource, list, map, function1, dimensionsFieldConfiguration, contentState), composerImpl), composerImpl, 0, 2044);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor; the modifier goes into configuration, and the three Function0 callbacks
     * go into source, events and extras in that order.
     */
    public ImageDimensionsDialogContent(PasswordFieldState passwordFieldState, String str, Modifier modifier, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int ignored) {
        this.kind = 0;
        this.state = passwordFieldState;
        this.content = str;
        this.configuration = modifier;
        this.callback = function1;
        this.source = function0;
        this.events = function02;
        this.extras = function03;
    }
}
