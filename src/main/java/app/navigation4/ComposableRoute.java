/*
 * Supplies the composable body for a navigation destination as a four-argument function. The
 * navigation host passes the scope, back-stack entry, composer and changed flags; invoke casts
 * them, checks them, draws one screen chosen by routeIndex and returns the unit value.
 */
package app.navigation4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.payment.Utils;

import app.lazy.UnitValue;

import ui.transition.RequestData;

import functions.FourArgFunction;


import app.home.HomeScreenKt;

import app.navigation5.ProfileComposablesKt;

import app.editelement.EditElementComposables;

import app.quasalor.QuasaLorComposables;

import app.generation5.GenerationDetailsComposablesKt;

// Navigation destination content; routeIndex selects which screen is shown.
public final class ComposableRoute implements FourArgFunction {
    /**
     * Fixed at construction, so one instance always draws the same screen.
     */
    public final int routeIndex;

    public ComposableRoute(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object backStackEntryArg, Object composerArg, Object changedArg) {
        // Each cast throws ClassCastException if the caller passes a different type.
        RequestData requestData = (RequestData)scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry)backStackEntryArg;
        Composer composer = (Composer)composerArg;
        Integer changed = (Integer)changedArg;

        // 0 draws Home, 1 Profile, 2 QuasaLor and 3 EditElement; every other value, including
        // negatives, falls to GenerationDetails. Cases 0 and 1 label the entry "backStackEntry" in
        // the check, while the others label it "it".
        switch(routeIndex) {
            case 0:
                Utils.checkNonNullArgs(changed, requestData, "$this$composable", backStackEntry, "backStackEntry");
                // Each screen gets null as its first argument and 0 for its changed flags, so the
                // incoming changed value is used only in the check.
                HomeScreenKt.HomeScreen(null, composer, 0);
                break;
            case 1:
                Utils.checkNonNullArgs(changed, requestData, "$this$composable", backStackEntry, "backStackEntry");
                ProfileComposablesKt.ProfileScreen(null, composer, 0);
                break;
            case 3:
                Utils.checkNonNullArgs(changed, requestData, "$this$composable", backStackEntry, "it");
                EditElementComposables.EditElementScreen(null, composer, 0);
                break;
            case 2:
                Utils.checkNonNullArgs(changed, requestData, "$this$composable", backStackEntry, "it");
                QuasaLorComposables.QuasaLorScreen(null, composer, 0);
                break;
            default:
                Utils.checkNonNullArgs(changed, requestData, "$this$composable", backStackEntry, "it");
                GenerationDetailsComposablesKt.GenerationDetailsScreen(null, composer, 0);
        }
        // Returned on every path, since the function result carries no data.
        return UnitValue.INSTANCE;
    }
}
