/*
 * Deletes the file at a fixed path when run; a missing file is skipped and the result of delete()
 * is not checked.
 */
package app.zenleren;

import java.io.File;

public final class FileDeleteTask implements Runnable {

    public final String path;

    public FileDeleteTask(String str) {
        this.path = str;
    }

    @Override
    public final void run() {
        File file = new File(this.path);
        if (file.exists()) {
            file.delete();
        }
    }
}
