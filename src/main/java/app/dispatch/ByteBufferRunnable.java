/*
 * Runnable that carries one ByteBuffer and a kind selector. When run, it passes the buffer to
 * JavaI420Buffer.a if kind is 0, and to YuvConverter.a for any other kind, so either call can be
 * queued as a task.
 */
package app.dispatch;

import com.baijiayun.JavaI420Buffer;
import com.baijiayun.YuvConverter;

import java.nio.ByteBuffer;

public final class ByteBufferRunnable implements Runnable {
    public final int kind;
    public final ByteBuffer buffer;

    public ByteBufferRunnable(ByteBuffer byteBuffer, int kind) {
        this.kind = kind;
        this.buffer = byteBuffer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        ByteBuffer byteBuffer = this.buffer;
        switch (kind) {
            case 0:
                JavaI420Buffer.a(byteBuffer);
                return;
            default:
                YuvConverter.a(byteBuffer);
                return;
        }
    }
}
