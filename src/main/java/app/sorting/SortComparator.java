/*
 * Comparator whose ordering is picked by kind at construction. Kinds 0 to 2 delegate to static
 * comparisons on whiteboard shapes and question items; kind 3 orders media folders, kind 4 orders
 * map entries by key, and any other kind orders files. compare casts both arguments to the kind's
 * type, so elements of another type throw ClassCastException.
 */
package app.sorting;

import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.ppt.whiteboard.shape.DoodleShape;
import com.baijiayun.playback.bean.models.LPQuestionPullResItem;
import com.baijiayun.videoplayer.i0_2;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return WhiteboardView.b((DoodleShape) obj, (DoodleShape) obj2);
            case 1:
                return i0_2.c((LPQuestionPullResItem) obj, (LPQuestionPullResItem) obj2);
            case 2:
                return i0_2.a((LPQuestionPullResItem) obj, (LPQuestionPullResItem) obj2);
            // Folders sort by d descending, but only when both have a non-null i; otherwise the
            // pair compares equal. Example: comparing a d-5 folder with a d-12 folder gives
            // Integer.compare(12, 5) = 1, so the d-12 folder sorts first.
            case 3:
                LocalMediaFolder localMediaFolder = (LocalMediaFolder) obj;
                LocalMediaFolder localMediaFolder2 = (LocalMediaFolder) obj2;
                int result = 0;
                if (localMediaFolder.i != null && localMediaFolder2.i != null) {
                    int left = localMediaFolder.d;
                    result = Integer.compare(localMediaFolder2.d, left);
                }
                return result;
            // Ascending by String key in natural UTF-16 code-unit order; a null key throws
            // NullPointerException.
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                return ((String) entry.getKey()).compareTo((String) entry2.getKey());
            // Newest first, because the arguments are swapped in Long.compare; files whose
            // lastModified() is 0, as for missing files, go last.
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                return Long.compare(file2.lastModified(), file.lastModified());
        }
    }
}
