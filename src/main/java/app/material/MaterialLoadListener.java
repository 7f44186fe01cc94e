/*
 * Receives either the parsed item list or a user-facing error message.
 */
package app.material;

import app.material.MaterialItem;

import java.util.List;

public interface MaterialLoadListener {
    void onLoaded(List<MaterialItem> items);

    void onError(String error);
}
