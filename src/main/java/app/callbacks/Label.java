package app.callbacks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Attaches a label to the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    /**
     * The label.
     *
     * @return the label.
     */
    String value();
}
