/*
 * Holds two int resource identifiers as constants, one assigned inline and one in the static
 * initializer.
 */
package app.callbacks2;

public final class CameraResourceIds {
   public static final int androidx_camera_default_config_provider;
   public static final int status_bar_notification_info_overflow = 2131822073;

   static {
      androidx_camera_default_config_provider = 2131821001;
   }
}
