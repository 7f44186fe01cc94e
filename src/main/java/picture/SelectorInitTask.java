package picture;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.util.List;

import picture.loader.MediaPageLoader;

/**
 * Run once the albums of an all-media selection are shown: sets each album's cover (folder.c) to
 * the newest item of its bucket, off the main thread.
 */
public class SelectorInitTask extends PictureThreadUtils.SimpleTask<Boolean> {
    public final PictureSelectorActivity activity;

    public SelectorInitTask(PictureSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean doInBackground() {
        MediaPageLoader loader = MediaPageLoader.getInstance(activity);
        List<LocalMediaFolder> folders = activity.G.getFolderData();
        for (LocalMediaFolder folder : folders) {
            if (folder != null) {
                folder.c = loader.getFirstCover(folder.a);
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public void onSuccess(Boolean result) {
    }
}
