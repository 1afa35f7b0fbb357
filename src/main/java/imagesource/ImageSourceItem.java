/*
 * Extends ImageSourceResult with string key and uri accessors.
 */
package imagesource;

public interface ImageSourceItem extends ImageSourceResult {
    String getKey();

    String getUri();
}
