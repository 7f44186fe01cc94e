/*
 * Holds the shared LogDispatcher and sets a one-message tag for the current thread.
 */
package logger;

public final class Logger {
     public static final LogDispatcher instance = new LogDispatcher();

     public static LogDispatcher withTag(String tag) {
          LogDispatcher dispatcher = instance;
          // A null tag leaves any tag already set on this thread in place.
          if (tag != null) {
               dispatcher.tag.set(tag);
               return dispatcher;
          }
          dispatcher.getClass();
          return dispatcher;
     }
}
