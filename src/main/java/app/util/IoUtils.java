/*
 * Static IO helpers for quiet closing, recursive file deletion, draining a stream into a byte
 * array, and Java serialization to and from bytes. Errors are logged through LogUtil2. The
 * serialization helpers return null on failure, while readBytes passes IOException on to its
 * caller.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import util.LogUtil2;

/**
 * IO工具类
 */
public final class IoUtils {

    /**
     * 关闭IO流
     * @param closeable IO接口
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Any exception from close, not only IOException, is logged and swallowed, so a close
            // in a finally block cannot hide an earlier exception.
            closeable.close();
        } catch (Exception e) {
            LogUtil2.logException(e);
        }
    }

    /**
     * 删除文件
     * @param file 文件
     */
    public static void deleteRecursively(File file) {
        // 文件为空或不存在
        if (file == null || !file.exists()) {
            return;
        }
        // 文件直接删除掉
        if (file.isFile()) {
            // The result of delete is ignored, so a file that cannot be removed is skipped without
            // notice.
            file.delete();
        } else if (file.isDirectory()) {
            // 子文件列表
            File[] files = file.listFiles();
            // listFiles returns null on an IO error or when access is denied. In that case only
            // the directory delete is tried, and it fails if the directory is not empty.
            if (files != null) {
                for (File f : files) {
                    // 递归删除文件
                    deleteRecursively(f);
                }
            }
            // Children are deleted first because File.delete removes only empty directories.
            file.delete();
        }
    }

    /**
     * 从输入流读取全部字节数组
     * @param inputStream 输入流
     * @return 字节数组
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        // 字节输出流
        ByteArrayOutputStream oss = new ByteArrayOutputStream();
        // 每次读取的缓冲区
        byte[] buffer = new byte[4096];
        // 逐次读取
        int readCount;
        // Reads in 4096-byte chunks until end of stream. The input stream is not closed here, so
        // the caller still owns it.
        while ((readCount = inputStream.read(buffer)) != -1) {
            oss.write(buffer, 0, readCount);
        }
        // 关闭输出流
        oss.close();
        // 输出字节数组
        return oss.toByteArray();
    }

    /**
     * 序列化
     * @param object 序列化对象
     * @return 字节数组
     */
    public static byte[] serialize(Object object) {
        // 字节输出流
        ByteArrayOutputStream baos = null;
        // 对象输出流
        ObjectOutputStream oos = null;
        try {
            // 字节输出流
            baos = new ByteArrayOutputStream();
            // 对象输出流
            oos = new ObjectOutputStream(baos);
            // 写入对象
            oos.writeObject(object);
            // 刷新输出流
            oos.flush();
            // 返回字节数组
            return baos.toByteArray();
        } catch (IOException e) {
            // After logging, control falls through to return null.
            LogUtil2.logException(e);
        } finally {
            // Closing the ObjectOutputStream also closes the byte stream it wraps. Closing a
            // ByteArrayOutputStream has no effect, so the second call is harmless.
            closeQuietly(oos);
            closeQuietly(baos);
        }
        return null;
    }

    /**
     * 反序列化
     * @param bytes 字节数组
     * @return 反序列化对象
     */
    public static Object deserialize(byte[] bytes) {
        // 字节输入流
        ByteArrayInputStream bais = null;
        // 对象输入流
        ObjectInputStream ois = null;
        // 非空检查
        if (bytes == null) {
            // Null input gives null without logging. Corrupt data or an unknown class also end in
            // null, so callers cannot tell these cases apart.
            return null;
        }
        try {
            // 字节输入流
            bais = new ByteArrayInputStream(bytes);
            // 对象输入流
            ois = new ObjectInputStream(bais);
            // 输出对象
            return ois.readObject();
        } catch (Exception e) {
            // Catches ClassNotFoundException and stream corruption alike.
            LogUtil2.logException(e);
        } finally {
            closeQuietly(ois);
            closeQuietly(bais);
        }
        return null;
    }
}
