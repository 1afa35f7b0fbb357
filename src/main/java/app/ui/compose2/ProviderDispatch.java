/*
 * Maps type to the event passed to onEvent: 0 restores purchases, 1 to 8 send menu events, 9 to 17
 * preferences and theme events, 18 to 28 gallery section events, and anything else navigates back.
 * Most events are shared singletons; only the theme cases build a new ThemeSelected per call. Unit
 * is returned after the single dispatch.
 */
package app.ui.compose2;

import app.gallery.ShowBlueprints;
import app.gallery.ShowCollections;
import app.gallery.ShowElements;
import app.gallery.ShowFollowers;
import app.gallery.ShowFollowing;
import app.gallery.ShowGenerations;
import app.gallery.ShowLikes;
import app.gallery.ShowModels;
import app.gallery.ShowMotion;
import app.gallery.ShowTrainingJobs;
import app.gallery.ShowUpscales;

import app.menu.MenuClosed;
import app.menu.OpenAccount;
import app.menu.OpenHelp;
import app.menu.OpenProfile;
import app.menu.OpenSettings;
import app.menu.OpenSubscription;
import app.menu.SignOut;

import app.navigation.NavigateBack;

import app.preferences.ClearCache;
import app.preferences.ClosePreferences;
import app.preferences.OpenLanguages;
import app.preferences.OpenNotificationSettings;
import app.preferences.ResetPreferences;
import app.preferences.ThemeSelected;

import app.state4.RestorePurchasesEvent;

import app.theme.DarkTheme;
import app.theme.LightTheme;
import app.theme.SystemTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click handler that sends a fixed event, chosen by `type`, to the event callback.
public final class ProviderDispatch implements Function0 {
   /**
    * Values 0 to 28 each have a case; nothing checks the range, so negatives and values above 28
    * reach the default.
    */
   public final int type;
   /**
    * Called exactly once per invoke, with the event picked by type.
    */
   public final Function1 onEvent;

   /**
    * Type is stored as given; any int is accepted, and the mapping is decided only when invoke
    * runs.
    */
   public ProviderDispatch(int type, Function1 onEvent) {
      this.type = type;
      this.onEvent = onEvent;
   }

   /**
    * Invoke only reads type and onEvent, so repeated calls resend the same event.
    */
   @Override
   public final Object invoke() {
      switch (type) {
         case 0: {
            onEvent.invoke(RestorePurchasesEvent.INSTANCE);
            break;
         }
         case 1: {
            onEvent.invoke(OpenProfile.INSTANCE);
            break;
         }
         // Types 2 and 3 send the same OpenSettings event, so the receiver cannot tell which one
         // fired.
         case 2: {
            onEvent.invoke(OpenSettings.INSTANCE);
            break;
         }
         case 3: {
            onEvent.invoke(OpenSettings.INSTANCE);
            break;
         }
         case 4: {
            onEvent.invoke(OpenAccount.INSTANCE);
            break;
         }
         case 5: {
            onEvent.invoke(OpenSubscription.INSTANCE);
            break;
         }
         case 6: {
            onEvent.invoke(OpenHelp.INSTANCE);
            break;
         }
         case 7: {
            onEvent.invoke(SignOut.INSTANCE);
            break;
         }
         case 8: {
            onEvent.invoke(MenuClosed.INSTANCE);
            break;
         }
         // Types 9 and 10 likewise both send ClosePreferences.
         case 9: {
            onEvent.invoke(ClosePreferences.INSTANCE);
            break;
         }
         case 10: {
            onEvent.invoke(ClosePreferences.INSTANCE);
            break;
         }
         case 11: {
            onEvent.invoke(OpenLanguages.INSTANCE);
            break;
         }
         case 12: {
            onEvent.invoke(OpenNotificationSettings.INSTANCE);
            break;
         }
         // Types 13, 14 and 17 each wrap one theme in a fresh ThemeSelected: 13 light, 14 dark, 17
         // system.
         case 13: {
            ThemeSelected event = new ThemeSelected(LightTheme.INSTANCE);
            onEvent.invoke(event);
            break;
         }
         case 14: {
            ThemeSelected event = new ThemeSelected(DarkTheme.INSTANCE);
            onEvent.invoke(event);
            break;
         }
         case 15: {
            onEvent.invoke(ClearCache.INSTANCE);
            break;
         }
         case 16: {
            onEvent.invoke(ResetPreferences.INSTANCE);
            break;
         }
         case 17: {
            // System theme sits at 17, after the cache and reset cases, not next to light and
            // dark.
            ThemeSelected event = new ThemeSelected(SystemTheme.INSTANCE);
            onEvent.invoke(event);
            break;
         }
         // From 18 on, each value selects one gallery list, ending with training jobs at 28.
         case 18: {
            onEvent.invoke(ShowGenerations.INSTANCE);
            break;
         }
         case 19: {
            onEvent.invoke(ShowUpscales.INSTANCE);
            break;
         }
         case 20: {
            onEvent.invoke(ShowLikes.INSTANCE);
            break;
         }
         case 21: {
            onEvent.invoke(ShowMotion.INSTANCE);
            break;
         }
         case 22: {
            onEvent.invoke(ShowCollections.INSTANCE);
            break;
         }
         case 23: {
            onEvent.invoke(ShowFollowing.INSTANCE);
            break;
         }
         case 24: {
            onEvent.invoke(ShowFollowers.INSTANCE);
            break;
         }
         case 25: {
            onEvent.invoke(ShowBlueprints.INSTANCE);
            break;
         }
         case 26: {
            onEvent.invoke(ShowModels.INSTANCE);
            break;
         }
         case 27: {
            onEvent.invoke(ShowElements.INSTANCE);
            break;
         }
         case 28: {
            onEvent.invoke(ShowTrainingJobs.INSTANCE);
            break;
         }
         // For example, type 29 or -1 sends NavigateBack.
         default: {
            onEvent.invoke(NavigateBack.INSTANCE);
            break;
         }
      }
      // The event callback's return value is discarded; Unit is returned in every case.
      return Unit.INSTANCE;
   }
}
