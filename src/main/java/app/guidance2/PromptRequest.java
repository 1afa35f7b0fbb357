package app.guidance2;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract request made of text, a tag list and a Guidance type; withTags returns a PromptRequest
 * carrying the given tags.
 */
public abstract class PromptRequest {
    public abstract List tags();

    public abstract String text();

    public abstract Guidance type();

    public abstract PromptRequest withTags(ArrayList<String> tags);
}
