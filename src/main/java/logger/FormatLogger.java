package logger;

import a5.AppFlags;

/**
 * Adapter that accepts every priority and tag and passes each message to its strategy.
 */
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
          PrettyFormatStrategy.Builder builder = new PrettyFormatStrategy.Builder();
          if (builder.logStrategy == null) {
               // AppFlags is the output strategy when the builder has none.
               builder.logStrategy = new AppFlags();
          }
          this.formatStrategy = new PrettyFormatStrategy(builder);
     }

     public FormatLogger(LogStrategy logStrategy) {
          if (logStrategy == null) {
               // throw null raises NullPointerException, so a null strategy fails at construction.
               throw null;
          }
          this.formatStrategy = logStrategy;
     }
}
