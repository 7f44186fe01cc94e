// Stand-in for PictureSelector 2.x FolderPopWindow: the album list of the selector (a = bind the
// albums, b = the album at a position).
package com.luck.picture.lib.widget;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

public class FolderPopWindow {
    private final List<LocalMediaFolder> folders = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void a(List list) {
        folders.clear();
        if (list != null) {
            folders.addAll(list);
        }
    }

    public LocalMediaFolder b(int position) {
        return position >= 0 && position < folders.size() ? folders.get(position) : null;
    }

    public List<LocalMediaFolder> getFolderData() {
        return new ArrayList<>(folders);
    }

    public boolean isEmpty() {
        return folders.isEmpty();
    }
}
