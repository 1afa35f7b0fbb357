/*
 * The app's base FileProvider: shares files of the cache folder (res/xml/file_paths.xml) under
 * content:// URIs for saving and sharing captures and exports.
 */
package provider;

import androidx.core.content.FileProvider;

/**
 * FileProvider that the manifest's provider extends; adds no behaviour of its own.
 */
public class BaseFileProvider extends FileProvider {
}
