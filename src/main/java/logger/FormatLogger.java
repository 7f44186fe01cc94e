/*
 * A log adapter that accepts every priority and tag and passes each message to a LogStrategy. By
 * default that strategy is a LogConfig built with an AppFlags adapter.
 */
package logger;

import common.AppFlags;

public class FormatLogger implements LogAdapter {
     private final LogStrategy formatStrategy;

     @Override
     public boolean isLoggable(int priority, String tag) {
          return true;
     }

     @Override
     public void log(int priority, String tag, String message) {
          this.formatStrategy.log(priority, tag, message);
     }

     public FormatLogger() {
          LogConfig.Builder builder = new LogConfig.Builder();
          if (builder.adapter == null) {
               builder.adapter = new AppFlags();
          }
          this.formatStrategy = new LogConfig(builder);
     }

     public FormatLogger(LogStrategy logStrategy) {
          if (logStrategy == null) {
               // A null strategy is rejected with a NullPointerException.
               throw null;
          }
          this.formatStrategy = logStrategy;
     }
}
