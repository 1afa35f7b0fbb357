/*
 * Invoke casts the four Object fields to the types the chosen branch needs and calls InfoRow,
 * ImagesStepContent, Section, TitledSection or SectionDefaults.Header with the given composer.
 * Each constructor fixes how its arguments land in first to fourth, and that layout differs per
 * branch, so fields and type must be set together.
 */
package app.ui.compose2;

import app.blueprint.images.ImagePickerState;
import app.blueprint.images.ImagesStepContentKt;

import app.compose.actions.SheetParams;

import app.sections.SectionColors;
import app.sections.SectionDefaults;
import app.sections.SectionStyle;
import app.sections.SectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

// Restartable composable call; `type` selects which composable is re-invoked.
public final class ActionLambda implements Function2 {
   /**
    * 0 InfoRow, 1 ImagesStepContent, 2 Section, 3 TitledSection; any other value, as set by the
    * SectionDefaults constructor (4), runs Header.
    */
   public final int type;
   public final Object first;
   public final Object third;
   public final Object second;
   public final Object fourth;
   /**
    * Flags of the original call; invoke ORs in bit 0 before handing them on.
    */
   public final int changed;
   /**
    * Passed through unchanged to the callee on every restart.
    */
   public final int defaults;

   /**
    * Sets type 1; onEvent goes to third and modifier to second, matching the casts in case 1.
    */
   public ActionLambda(ImagePickerState state, Function1 onEvent, na.q_2 modifier, SheetParams params, int changed, int defaults) {
      this.type = 1;
      this.first = state;
      this.third = onEvent;
      this.second = modifier;
      this.fourth = params;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      switch (type) {
         case 0: {
            String text = (String) this.first;
            String label = (String) this.second;
            Function1 onChange = (Function1) this.third;
            Function2 content = (Function2) this.fourth;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
            // Setting bit 0 marks the restart for the callee, the same bit
            // SubscriptionButtonContent reads as its force flag.
            InfoRowKt.InfoRow(text, label, onChange, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
            break;
         }
         case 1: {
            ImagePickerState state = (ImagePickerState) this.first;
            Function1 onEvent = (Function1) this.third;
            na.q_2 modifier = (na.q_2) this.second;
            SheetParams params = (SheetParams) this.fourth;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
            ImagesStepContentKt.ImagesStepContent(state, onEvent, modifier, params, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
            break;
         }
         case 2: {
            SectionStyle style = (SectionStyle) this.first;
            SectionColors colors = (SectionColors) this.second;
            na.q_2 modifier = (na.q_2) this.third;
            // Unlike case 1, the modifier sits in third, so constructor arguments must follow this
            // branch's layout.
            ComposableLambda content = (ComposableLambda) this.fourth;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
            SectionsKt.Section(style, colors, modifier, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
            break;
         }
         case 3: {
            String title = (String) this.first;
            SectionStyle style = (SectionStyle) this.second;
            SectionColors colors = (SectionColors) this.third;
            na.q_2 modifier = (na.q_2) this.fourth;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
            SectionsKt.TitledSection(title, style, colors, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
            break;
         }
         // Type 4 and any unlisted value reach Header, called on the stored SectionDefaults.
         default: {
            SectionDefaults sectionDefaults = (SectionDefaults) this.second;
            String title = (String) this.first;
            Function2 leading = (Function2) this.fourth;
            // Leading comes from fourth and trailing from third, matching the SectionDefaults
            // constructor.
            Function2 trailing = (Function2) this.third;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
            sectionDefaults.Header(title, leading, trailing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
            break;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Only this constructor can set types 0, 2 and 3; arguments go straight into first to fourth,
    * so callers must order them as the target branch casts them.
    */
   public ActionLambda(Object first, Object second, Object third, Object fourth, int changed, int defaults, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Sets type 4, which invoke handles in its default branch.
    */
   public ActionLambda(SectionDefaults sectionDefaults, String title, Function2 leading, Function2 trailing, int changed, int defaults) {
      this.type = 4;
      this.second = sectionDefaults;
      this.first = title;
      this.fourth = leading;
      this.third = trailing;
      this.changed = changed;
      this.defaults = defaults;
   }
}
