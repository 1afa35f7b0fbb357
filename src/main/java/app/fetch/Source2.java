/*
 * Read-only contract for a named, sized source with a timestamp, a location, an enabled flag and a
 * parse for each ModerationService field.
 */
package app.fetch;

import app.text.AnnotatedRange;
import app.time.FeatureItem;
import app.time.ModerationService;

public interface Source2 {

    FeatureItem parse(ModerationService field);

    int getSize();

    String getName();

    AnnotatedRange getLocation();

    boolean isEnabled();

    long getTimestamp();
}
