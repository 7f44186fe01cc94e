/*
 * Fans log messages out to registered adapters. The dump, debug and throwable entry points all
 * funnel into logFormatted. logFormatted takes the per-thread tag once, applies String.format only
 * when arguments are given, and calls dispatch. dispatch asks each adapter in turn whether to log.
 */
package logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class LogDispatcher {
     /**
      * Adapters are added elsewhere, and while the list is empty every message is dropped.
      */
     public final ArrayList adapters;
     public final ThreadLocal<String> tag;

     {
          this.tag = new ThreadLocal<>();
          this.adapters = new ArrayList();
     }

     public final void dump(Object dumpee) {
          String error = "Couldn't find a correct type for the object";
          // Arrays are printed element by element: an int[] of {1, 2} logs "[1, 2]" at debug
          // level, and nested Object[] arrays are expanded by deepToString.
          logFormatted(3, dumpee == null ? "null" : !dumpee.getClass().isArray() ? dumpee.toString() : dumpee instanceof boolean[] ? Arrays.toString((boolean[])dumpee) : dumpee instanceof byte[] ? Arrays.toString((byte[])dumpee) : dumpee instanceof char[] ? Arrays.toString((char[])dumpee) : dumpee instanceof short[] ? Arrays.toString((short[])dumpee) : dumpee instanceof int[] ? Arrays.toString((int[])dumpee) : dumpee instanceof long[] ? Arrays.toString((long[])dumpee) : dumpee instanceof float[] ? Arrays.toString((float[])dumpee) : dumpee instanceof double[] ? Arrays.toString((double[])dumpee) : dumpee instanceof Object[] ? Arrays.deepToString((Object[])dumpee) : error, new Object[0]);
     }

     public final synchronized void dispatch(int logLevel, String tag, String message) {
          // Adapters never see null or empty text.
          if (message == null || message.length() == 0) {
               message = "Empty/NULL log message";
          }

          Iterator iterator = this.adapters.iterator();

          while(iterator.hasNext()) {
               LogAdapter adapter = (LogAdapter)iterator.next();
               if (adapter.isLoggable(logLevel, tag)) {
                    adapter.log(logLevel, tag, message);
               }
          }

     }

     public final synchronized void logFormatted(int logLevel, String message, Object... args) {
          if (message == null) {
               throw null;
          } else {
               // The tag set by Logger.withTag applies to one message only
               String internalTag = this.tag.get();
               if (internalTag != null) {
                    this.tag.remove();
               }

               // Without arguments the text is sent as is, so a literal '%' needs no escaping.
               if (args.length != 0) {
                    message = String.format(message, args);
               }

               this.dispatch(logLevel, internalTag, message);
          }
     }

     /** Logs the message at debug level (3). */
     public final void d(String message) {
          logFormatted(3, message);
     }

     public final void log(int logLevel, String message) {
          log(logLevel, message, null);
     }

     /** Logs the message at the level, followed by the throwable's stack trace when there is one. */
     public final synchronized void log(int logLevel, String message, Throwable throwable) {
          if (throwable != null) {
               String trace = android.util.Log.getStackTraceString(throwable);
               // For example, the message "save failed" with an IOException gives "save failed : "
               // followed by the stack trace, and a null message logs the trace alone.
               message = message == null ? trace : message + " : " + trace;
          }
          logFormatted(logLevel, message == null ? "" : message);
     }
}
