/*
 * Common type for the singleton route objects, exposing a shared Companion constant.
 */
package app.navigation4;

@ox.g_2
public interface AppRoute {
   NavigationDestinationCompanion Companion = NavigationDestinationCompanion.$$INSTANCE;
}
