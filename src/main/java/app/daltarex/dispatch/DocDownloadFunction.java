/*
 * Maps a download result in an RxJava chain by passing it, with a file and a captured object, to
 * one of two static handlers, and returns whatever that handler returns. The constructor used
 * fixes which handler runs.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.file.homework.LPResDownloadBackModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiayun.playback.dataloader.PlayerDataLoader;

import java.io.File;

import okhttp3.ResponseBody;

public final class DocDownloadFunction implements io.reactivex.functions.Function {
    public final File file;
    // 0: doc list download result, 1: player data download
    public final int selector;
    public final Object payload;
    public DocDownloadFunction(LPDocListViewModel viewmodel, File file) {
        selector = 0;
        this.payload = viewmodel;
        this.file = file;
    }

    /**
     * The directory becomes file and the second file becomes payload, so apply() passes the
     * directory first to PlayerDataLoader.v.
     */
    public DocDownloadFunction(File fileDirectory, File tectfile) {
        selector = 1;
        this.payload = tectfile;
        this.file = fileDirectory;
    }

    @Override
    public final Object apply(Object payload) {
        // The parameter shadows the field, so this.payload must be named to read the captured
        // object.
        Object cont = this.payload;
        File target = this.file;
        // Only the view model constructor sets 0; the file-pair constructor sets 1, which lands in
        // default.
        switch (selector) {
            default: return PlayerDataLoader.v(target, (File)cont, (ResponseBody)payload);
            case 0: return LPDocListViewModel.n((LPDocListViewModel)cont, target, (LPResDownloadBackModel)payload);
        }
    }
}
