/*
 * Accepts only file names that start with error_ and end in .txt, the download error-log naming
 * pattern.
 */
package app.callback2;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 错误日志文件过滤器
 */
public final class ErrorLogFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("error_") && name.endsWith(".txt");
    }
}
