/*
 * Asks the image capture object for its capture stage group and turns it into a single future.
 * More than one stage produces an already-failed future instead of a thrown exception. With no
 * stages, the collected list of stage futures is combined and mapped through ResultMapper(0) on
 * the default executor.
 */
package app.callbacks2;

import java.util.ArrayList;
import java.util.Iterator;

import camera.CaptureStageGroup;

import com.google.common.util.concurrent.ListenableFuture;

import util.LogUtil2;

import app.futures.CompletedFuture;
import app.futures.FutureFunction;
import app.futures.FutureUtils;
import app.futures.ListFuture;

public final class IssueTakePictureFunction implements FutureFunction {

    public final androidx.camera.core.f_2 imageCapture;
    public final androidx.camera.core.f_2.g_2 takePictureRequest;

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input carries no data; this function acts only as a step in a future chain.
        Void input = (Void) obj;
        androidx.camera.core.f_2 imageCapture = this.imageCapture;
        imageCapture.getClass();
        AppLog.logDebug("ImageCapture", "issueTakePicture", null);
        ArrayList arrayList = new ArrayList();
        new ArrayList();
        imageCapture.getClass();
        // The group is derived from the default stage group, and its size decides which branch
        // runs.
        CaptureStageGroup captureGroup = imageCapture.j(CaptureStageGroups.createDefault());
        ListenableFuture future;
        // For example, a group of 2 stages yields a failed future carrying the
        // IllegalArgumentException, and callers see it through the future.
        if (((CaptureStageGroups.StageList) captureGroup).stages.size() > 1) {
            IllegalArgumentException exception = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
            future = new CompletedFuture.Failed<>(exception);
        } else {
            Iterator<androidx.camera.core.impl.d_2> it = ((CaptureStageGroups.StageList) captureGroup).stages.iterator();
            if (it.hasNext()) {
                androidx.camera.core.impl.d_2 stage = it.next();
                new androidx.camera.core.impl.c_2.a_2();
                imageCapture.getClass();
                throw null;
            }
            // getClass() throws NullPointerException if b() returns null, before the future is
            // built.
            imageCapture.b().getClass();
            // Combines the stage futures gathered in arrayList into one list future and maps its
            // result, both on the default executor.
            future = FutureUtils.transform(new ListFuture<>(new ArrayList<>(arrayList), LogUtil2.defaultExecutor()), new ResultMapper(0), LogUtil2.defaultExecutor());
        }
        return future;
    }

    public IssueTakePictureFunction(androidx.camera.core.f_2 imageCapture, androidx.camera.core.f_2.g_2 takePictureRequest) {
        this.imageCapture = imageCapture;
        this.takePictureRequest = takePictureRequest;
    }
}
