/*
 * Receives one result object, delivered by the activity-result observer and launcher code.
 */
package app.activityresult;

public interface ResultCallback {
   void onResult(Object result);
}
