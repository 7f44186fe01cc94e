/*
 * Runs a Retrofit download Call synchronously and copies its body into a file, emitting a
 * ProgressModel with the bytes written so far and the total length. Disposing the subscription
 * sets a flag that the copy loop checks, so the transfer stops after the current chunk. Failures
 * are reported as HttpException code -5 unless the subscriber has already disposed, and both
 * streams are closed in every case.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.ProgressModel;

import retrofit2.Call;
import retrofit2.Response;

import java.io.File;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class DownloadObservableOnSubscribe implements ObservableOnSubscribe<ProgressModel> {
    private File downloadFile;
    private Call<ResponseBody> call;
    /**
     * Set only by the disposable below, and read through emitter.isDisposed() in the copy loop.
     */
    private boolean isDisposed;
    public DownloadObservableOnSubscribe(Call<ResponseBody> call,File downloadFile){
        this.call=call;
        this.downloadFile=downloadFile;
    }
    @Override
    public void subscribe(final ObservableEmitter<ProgressModel> emitter) throws Exception {
        // Registered before any I/O starts, so a dispose during the request ends the loop at its
        // next check.
        emitter.setDisposable(new Disposable() {
            @Override
            public void dispose() {
                isDisposed=true;
            }

            @Override
            public boolean isDisposed() {
                return isDisposed;
            }
        });
        BufferedSource bufferedSource=null;
        BufferedSink bufferedSink=null;
        try {
            // Blocks on the subscribing thread, so the subscriber must pick a background
            // scheduler.
            Response<ResponseBody> response = call.execute();
            ResponseBody body = response.body();
            bufferedSource = body.source();
            bufferedSink = Okio.buffer(Okio.sink(downloadFile));
            long totalLength = body.contentLength();
            long currentLength = 0;
            long readLength = 0;
            Buffer sinkBuffer = new Buffer();
            // Each pass reads up to 8192 bytes and writes them to the file, then reports progress.
            // For a body of 20000 bytes with full reads, this emits 8192, 16384 and then 20000
            // against a total of 20000.
            while (!emitter.isDisposed() && (readLength=bufferedSource.read(sinkBuffer,8192))!=-1){
                bufferedSink.write(sinkBuffer,readLength);
                currentLength+=readLength;
                emitter.onNext(new ProgressModel(currentLength, totalLength));
            }
            bufferedSink.flush();
            // contentLength() returns -1 when the length is unknown. A last event with total equal
            // to current lets consumers see that the download finished.
            if (totalLength==-1){
                emitter.onNext(new ProgressModel(currentLength, currentLength));
            }
            emitter.onComplete();
        } catch (Exception e) {
            if (!emitter.isDisposed()){
                emitter.onError(new HttpException(-5,e.getMessage()));
            }else {
                e.printStackTrace();
            }
        }finally {
            // Both streams are closed whether the copy finished, failed or was cancelled.
            if (bufferedSource!=null){
                bufferedSource.close();
            }
            if (bufferedSink!=null){
                bufferedSink.close();
            }
        }
    }
}
