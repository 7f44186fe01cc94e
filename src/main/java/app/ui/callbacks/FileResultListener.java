/*
 * Callback for file work: ready and saved each receive the File, and failures receive a message.
 */
package app.ui.callbacks;

import java.io.File;

public interface FileResultListener {
    void onFileReady(File file);
    
    void onFileSaved(File file);
    
    void onError(String message);
}
