/*
 * Renders one UiText in a layout picked by index, as a Compose content lambda. The layouts are a
 * temporary-suspension message with the text in bold, dialog title or content text, a
 * secondary-coloured detail row, a date divider, or title and content variants with different
 * trailing arguments. Every branch except index 4 reads the changed bitmask and either draws or
 * skips the group. Index 4 hands straight off to DateDivider. invoke returns kotlin.Unit.INSTANCE
 * on every path, so callers get no rendering result.
 */
package app.generation;

import ai.leonardo.leonardo.R;
import app.generation.ui.GenerationScreensKt;
import app.resources.Logger2;
import app.theme.ThemeAccessors;
import app.ui.components.ComponentsKt2;
import app.ui3.DialogTextDefaults;
import app.ui3.UiText;
import app.ui5.CommonComponentsKt;

// Composable lambda rendering a UiText; the index selects the layout.
public final class ComposableBodyLambda
        implements vx.f_2 {

    public final int index;
    public final UiText state;

    /**
     * The trailing byte only gives this overload a different signature from the two-argument one.
     * Here the index is stored exactly as passed.
     */
    public ComposableBodyLambda(UiText state, int index, byte unused) {

        this.index = index;
        this.state = state;
    }

    /**
     * The index argument is not stored. index is fixed at 4, so an instance built through this
     * overload always renders the DateDivider branch, whatever value the caller passes.
     */
    public ComposableBodyLambda(UiText state, int index) {
        super();
        this.index = 4;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg);
                // Only the low two bits of the changed mask decide execute. For example, changed=2
                // gives false and changed=0 or 3 gives true. The result, together with bit 0,
                // decides between drawing and skipToGroupEnd.
                boolean execute = ((intValue & 3) != 2);
                if (((x9.g0_2) composer).shouldExecute(execute, (intValue & 1))) {

                    // Joins the suspension message, the UiText and the remaining-time suffix with
                    // single spaces. The same UiText also goes in a one-element list, so
                    // withBoldText can bold that substring inside the full sentence. toComposeText
                    // is evaluated twice here.
                    xb.g_2 contentDescription = CommonComponentsKt.withBoldText(
                            ta.u_2.g,
                            Logger2.stringResource(composer, R.string.suspension_temporary_message) + " " + state.toComposeText(composer) + " " + Logger2.stringResource(composer, R.string.suspension_temporary_message_remaining),
                            kotlin.collections.CollectionsKt.listOf(state.toComposeText(composer)),
                            ThemeAccessors.typography(composer).styles.body.bold);

                    DialogTextDefaults.INSTANCE.annotatedContent(contentDescription, null, 0L, 0, composer, 0);
                } else {

                    x9.g0_2 composer2 = (x9.g0_2) composer;
                    // Skipping must still close the current group, so the composer's group
                    // structure stays balanced when nothing is drawn.
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg);
                boolean execute = ((intValue & 3) != 2);
                if (((x9.g0_2) composer).shouldExecute(execute, (intValue & 1))) {

                    String composeText = state.toComposeText(composer);
                    DialogTextDefaults.INSTANCE.titleText(composeText, null, 0L, 0, composer, 0, 14);
                } else {

                    x9.g0_2 composer2 = (x9.g0_2) composer;
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg);
                boolean execute = ((intValue & 3) != 2);
                if (((x9.g0_2) composer).shouldExecute(execute, (intValue & 1))) {

                    String composeText = state.toComposeText(composer);
                    DialogTextDefaults.INSTANCE.contentText(composeText, null, 0L, 0, composer, 0, 14);
                } else {

                    x9.g0_2 composer2 = (x9.g0_2) composer;
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg);
                boolean execute = ((intValue & 3) != 2);
                if (((x9.g0_2) composer).shouldExecute(execute, (intValue & 1))) {

                    // Uses body-regular typography and the secondary text colour. The modifier
                    // carries the Sentry tag "DetailRow" so this row can be identified in Sentry
                    // data.
                    ComponentsKt2.renderText(state.toComposeText(composer), ThemeAccessors.typography(composer).styles.body.regular, ThemeAccessors.colors(composer).text.secondary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DetailRow"), null, 0, 0, 0, null, composer, 0, 0, 2040);
                } else {

                    x9.g0_2 composer2 = (x9.g0_2) composer;
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = ((androidx.compose.runtime.Composer) composerArg);

                // changedArg is never read in this branch. The changed value is always
                // updateChangedFlags(1), so no skip check happens here.
                GenerationScreensKt.DateDivider(state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg);
                boolean execute = ((intValue & 3) != 2);
                if (((x9.g0_2) composer).shouldExecute(execute, (intValue & 1))) {

                    // Differs from branch 1 only in the arguments 3, 24576 and 6 that are passed
                    // to titleText.
                    DialogTextDefaults.INSTANCE.titleText(state.toComposeText(composer), null, 0L, 3, composer, 24576, 6);
                } else {

                    x9.g0_2 composer2 = (x9.g0_2) composer;
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg);
                boolean execute = ((intValue & 3) != 2);
                if (((x9.g0_2) composer).shouldExecute(execute, (intValue & 1))) {

                    // Differs from branch 2 only in the changed value 24576 that is passed to
                    // contentText. Any index not matched above, including negatives, lands here.
                    DialogTextDefaults.INSTANCE.contentText(state.toComposeText(composer), null, 0L, 0, composer, 24576, 14);
                } else {

                    x9.g0_2 composer2 = (x9.g0_2) composer;
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
