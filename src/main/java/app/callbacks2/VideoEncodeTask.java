/*
 * Moves encoded video from the encoder into the muxer until an end-of-stream buffer arrives or an
 * error is recorded, then tears down the encoder, the muxer and the output file descriptor. Muxer
 * work is done while synchronized on the capture's shared lock, because starting the muxer also
 * depends on a second track index that this loop does not set. Each teardown failure is reported
 * to the listener and marks the run as failed. The success callback fires only when no error was
 * recorded, while the completer is completed whenever the end is reached.
 */
package app.callbacks2;

import android.media.MediaCodec;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Drains the video encoder into the muxer until the end of the stream or an error.
 */
public final class VideoEncodeTask implements Runnable {

    public final androidx.camera.core.o_2 videoCapture;
    public final androidx.camera.core.o_2.d_2 errorListener;
    public final CallbackToFutureAdapter.a_2 completer;

    public VideoEncodeTask(final androidx.camera.core.o_2 videoCapture, final androidx.camera.core.o_2.g_2 errorListener,
            final String path, final Size size, final CallbackToFutureAdapter.a_2 completer) {
        this.videoCapture = videoCapture;
        this.errorListener = errorListener;
        this.completer = completer;
    }
    
    @Override
    public final void run() {
        final androidx.camera.core.o_2 videoCapture = this.videoCapture;
        final androidx.camera.core.o_2.d_2 listener = this.errorListener;
        final CallbackToFutureAdapter.a_2 completer = this.completer;
        videoCapture.getClass();
        boolean isEndOfStream = false;
        boolean hasError = false;

        while (!isEndOfStream && !hasError) {
            // Signal end of stream when it has been requested
            if (videoCapture.h.get()) {
                videoCapture.n.signalEndOfInputStream();
                videoCapture.h.set(false);
            }

            // The timeout is 10000 microseconds, i.e. 10 ms; INFO_TRY_AGAIN_LATER matches none of
            // the branches below, and the loop polls again.
            int outputBufferId = videoCapture.n.dequeueOutputBuffer(videoCapture.f, 10000L);
            if (outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The format is expected to change only once.
                if (videoCapture.r) {
                    listener.b(1, "Unexpected change in video encoding format.", null);
                    hasError = true;
                }
                synchronized (videoCapture.g) {
                    videoCapture.s = videoCapture.q.addTrack(videoCapture.n.getOutputFormat());
                    // Check if all track has added.
                    if (videoCapture.t >= 0 && videoCapture.s >= 0) {
                        videoCapture.r = true;
                        AppLog.logInfo("VideoCapture", "media mMuxer start");
                        videoCapture.q.start();
                    }
                }
            } else if (outputBufferId != MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Other negative codes, such as INFO_OUTPUT_BUFFERS_CHANGED (-3), are logged and
                // skipped.
                if (outputBufferId < 0) {
                    AppLog.logError("VideoCapture", "Output buffer should not have negative index: " + outputBufferId, null);
                } else {
                    // Use the index to get the ByteBuffer.
                    ByteBuffer outputBuffer = videoCapture.n.getOutputBuffer(outputBufferId);
                    if (outputBuffer == null) {
                        AppLog.logDebug("VideoCapture", "OutputBuffer was null.", null);
                    } else {
                        // Samples are written only once both tracks have been added to the muxer.
                        if (videoCapture.t >= 0 && videoCapture.s >= 0 && videoCapture.f.size > 0) {
                            // Adjust the ByteBuffer values to match BufferInfo
                            ((Buffer) outputBuffer).position(videoCapture.f.offset);
                            ((Buffer) outputBuffer).limit(videoCapture.f.offset + videoCapture.f.size);
                            // The encoder's timestamp is replaced by the monotonic clock in
                            // microseconds, e.g. 5,000,000,000 ns becomes 5,000,000 us.
                            videoCapture.f.presentationTimeUs = System.nanoTime() / 1000L;
                            // Write encoded VideoData to muxer.
                            synchronized (videoCapture.g) {
                                if (!videoCapture.l.get()) {
                                    AppLog.logInfo("VideoCapture", "First video sample written.");
                                    videoCapture.l.set(true);
                                }
                                videoCapture.q.writeSampleData(videoCapture.s, outputBuffer, videoCapture.f);
                            }
                        }
                        // Every non-null buffer is returned to the encoder whether or not it was
                        // written, and the end-of-stream flag is checked only after that.
                        videoCapture.n.releaseOutputBuffer(outputBufferId, false);

                        // Video encode done.
                        if ((videoCapture.f.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            isEndOfStream = true;
                        }
                    }
                }
            }
        }

        // Stop the encoder.
        try {
            AppLog.logInfo("VideoCapture", "videoEncoder stop");
            videoCapture.n.stop();
        } catch (final IllegalStateException e) {
            listener.b(1, "Video encoder stop failed!", e);
            hasError = true;
        }

        try {
            // The muxer is stopped only if it was started, since stopping an unstarted MediaMuxer
            // throws IllegalStateException; it is then released and cleared.
            synchronized (videoCapture.g) {
                if (videoCapture.q != null) {
                    if (videoCapture.r) {
                        videoCapture.q.stop();
                    }
                    videoCapture.q.release();
                    videoCapture.q = null;
                }
            }
        } catch (final IllegalStateException e) {
            listener.b(2, "Muxer stop failed!", e);
            hasError = true;
        }

        // If closing fails, the descriptor field keeps its value.
        if (videoCapture.D != null) {
            try {
                videoCapture.D.close();
                videoCapture.D = null;
            } catch (final IOException e) {
                listener.b(2, "File descriptor close failed!", e);
                hasError = true;
            }
        }

        // The started flag is cleared and the completion flag set whatever the outcome.
        videoCapture.r = false;
        videoCapture.j.set(true);
        AppLog.logInfo("VideoCapture", "Video encode thread end.");

        if (!hasError) {
            listener.a(new androidx.camera.core.o_2.f_2(videoCapture.C));
            videoCapture.C = null;
        }
        // Runs whether or not an error was recorded, so anything waiting on the completer is
        // released even after a failure.
        completer.a(null);
    }
}
