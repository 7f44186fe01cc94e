/*
 * Keeps four untyped values and reads them differently depending on which of three entry points is
 * used. It can act as a resolver that registers a future's completer on a config builder, as a
 * consumer of a started download task, or as a subscription source for an offline playback record.
 * Each method casts all four fields to its own types, so an instance works only through the method
 * matching the values it was built with.
 */
package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.contact.functional.DataConsumer;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.ralnotro.student.Activity.CourseDowloadActivity;

import java.util.List;

import reactive.Emitter;
import reactive.Subscribable;

/**
 * Holds four captured values and uses them as a completer resolver, a download task consumer
 * or an offline record subscription.
 */
public final class TakePictureResolver implements CallbackToFutureAdapter.b_2, Subscribable, DataConsumer {

    public final Object target;
    public final Object name;
    public final Object callback;
    public final Object extra;

    public TakePictureResolver(Object target, Object name, Object callback, Object extra) {
        this.target = target;
        this.name = name;
        this.callback = callback;
        this.extra = extra;
    }

    /** Adds a completer adapter to the builder and collects the built config. */
    @Override
    public final String b(CallbackToFutureAdapter.a_2 completer) {
        final androidx.camera.core.f_2 target = (androidx.camera.core.f_2) this.target;
        final androidx.camera.core.impl.c_2.a_2 builder = (androidx.camera.core.impl.c_2.a_2) this.name;
        final List list = (List) this.callback;
        final androidx.camera.core.impl.d_2 extra = (androidx.camera.core.impl.d_2) this.extra;
        target.getClass();
        // The completer adapter is added to the builder before builder.c() is called and its
        // result is appended to the shared list.
        builder.a(new CompleterAdapter(completer));
        list.add(builder.c());
        extra.getId();
        return "issueTakePicture[stage=0]";
    }

    @Override
    public final void accept(Object downloadTask) {
        CourseDowloadActivity.onDownloadStarted(
                (CourseDowloadActivity) target,
                (String) name,
                (Runnable) callback,
                (String) extra,
                (DownloadTask) downloadTask
        );
    }
    @Override
    public final void subscribe(Emitter emitter) {
        // The emitter is passed through unchanged, together with the four fields read as room,
        // name, download model and offline entry.
        PBRoomImpl.a(
                (PBRoomImpl) target,
                (String) name,
                (DownloadModel) callback,
                (PBRoomImpl.OfflineEntry) extra,
                emitter);
    }
}
