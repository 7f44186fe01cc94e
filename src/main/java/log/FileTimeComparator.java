/*
 * Orders File objects by last-modified time, so a sort puts the oldest file first and the newest
 * last.
 */
package log;

import java.io.File;
import java.util.Comparator;

/**
 * 按文件最后修改时间升序比较。
 */
@SuppressWarnings("rawtypes")
public final class FileTimeComparator implements Comparator {

    @Override
    public final int compare(Object object1, Object object2) {
        File file1 = (File) object1;
        File file2 = (File) object2;
        return Long.compare(file1.lastModified(), file2.lastModified());
    }
}
