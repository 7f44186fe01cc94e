/*
 * Contract for a media item that exposes its content as a stream, its path and its LocalMedia
 * entity, with openStream paired with close.
 */
package app.media.stream;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.io.InputStream;

public interface MediaSource {

    /**
     * 打开输入流
     * @return 输入流
     */
    InputStream openStream() throws IOException;

    /**
     * 关闭输入流
     */
    void close();

    /**
     * 获取文件路径
     */
    String getPath();

    /**
     * 本地媒体对象
     */
    LocalMedia getMedia();

}
