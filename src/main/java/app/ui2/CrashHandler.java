/*
 * Records uncaught exceptions to a dated log file and then lets the process end. uncaughtException
 * first refreshes deviceInfo with the app version and every readable Build field. saveCrashInfo
 * then formats a time stamp, those key=value pairs and the stack traces, and writeToFile appends
 * the text to a file under the documents directory when external storage is mounted. After that,
 * control passes to defaultHandler, or the process is killed when there is none. defaultHandler
 * and context are public fields that are not assigned here, so they must be set before a crash is
 * handled.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import text.StringUtils2;
import app.text.StringConcat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 未捕获异常拦截与本地日志落盘。
 * 记录设备信息和异常堆栈并写入本地日志文件，之后交给默认处理器或结束进程。
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created eagerly when the class loads. Its deviceInfo map persists between crashes, so keys
     * are overwritten rather than cleared.
     */
    public static final CrashHandler INSTANCE = new CrashHandler();
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;
    public final HashMap deviceInfo = new HashMap();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public final void saveCrashInfo(Throwable throwable) throws Exception {
        StringBuffer sb = new StringBuffer();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sb.append("\r\n" + formatter.format(new Date()) + "\n");

            // Values can be cast to String because collectDeviceInfo stores only strings.
            for (Map.Entry entry : (Set<Map.Entry>) deviceInfo.entrySet()) {
                sb.append((String)entry.getKey() + "=" + (String)entry.getValue() + "\n");
            }
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            for(Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause())
                cause.printStackTrace(printWriter);

            printWriter.flush();
            printWriter.close();
            sb.append(stringWriter.toString());
            writeToFile(sb.toString());
        } catch (Exception e) {
            Log.e("MyCrash", "an error occured while writing file...", e);
            // On failure, the partly built text is written with a marker line. An exception from
            // this second write propagates to the caller.
            writeToFile(sb.append("an error occured while writing file...\r\n").toString());
        }
        return;
    }

    public final String writeToFile(String content) throws Exception {
        String fileName = StringConcat.buildFileName("crash-", dateFormat.format(new Date()), ".log");
        // When external storage is not mounted nothing is written, but the file name is still
        // returned.
        if(Environment.getExternalStorageState().equals("mounted")) {
            String path = StringConcat.buildPath(new StringBuilder(), StoragePaths.documentsDir, "/dlscrash/");

            File dir = new File(path);
            if(!dir.exists())
                dir.mkdirs();

            // Append mode keeps all crashes from the same day in one file. The bytes use the
            // platform default charset.
            FileOutputStream outStream = new FileOutputStream(StringUtils2.joinPath(path, fileName), true);
            try {
                outStream.write(content.getBytes());
                outStream.flush();
            } finally {
                outStream.close();
            }

        }
        return fileName;
    }


    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            if(throwable != null) {
                try {
                    // Both calls share one try, so a failure while collecting info, such as a null
                    // context, skips writing the log.
                    collectDeviceInfo(context);
                    saveCrashInfo(throwable);
                } catch (Exception exception) {
                    Log.e("MyCrash", "an error occurred while writing local crash log", exception);
                }
            }
        } catch (Throwable uncaughtException) {
            Log.e("MyCrash", "failed to persist local crash log", uncaughtException);
        } finally {
            // 交给原有处理器，没有则结束进程
            Thread.UncaughtExceptionHandler handler = defaultHandler;
            // The handler != this test keeps the call from re-entering this method when this
            // object was also recorded as the default handler.
            if (handler != null && handler != this) {
                handler.uncaughtException(thread, throwable);
            } else {
                // Without a previous handler, the process ends itself with exit status 1.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }
    }

    public final void collectDeviceInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if(packageInfo != null) {
                String versionName = "" + packageInfo.versionName;
                String versionCode = "" + packageInfo.versionCode;
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            Log.e("MyCrash", "an error occured when collect package info", nameNotFoundException);
        }

        // field.get(null) works only for static fields. Any field that throws, including one whose
        // value is null, is logged and skipped on its own without stopping the loop.
        for(Field field : Build.class.getDeclaredFields())
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception exception) {
                Log.e("MyCrash", "an error occured when collect crash info", exception);
            }
    }
}
