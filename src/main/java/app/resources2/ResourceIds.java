/*
 * Integer IDs for string resources, held as static final fields.
 */
package app.resources2;

public final class ResourceIds {

  // >>> string resources

  public static final int push_cat_body;

  public static final int push_cat_head;

  public static final int hms_apk_not_installed_hints = 2131821593;

  public static final int hms_bindfaildlg_message = 2131821594;

  public static final int hms_bindfaildlg_title = 2131821595;

  public static final int hms_confirm = 2131821596;

  public static final int hms_is_spoof = 2131821597;

  public static final int hms_spoof_hints = 2131821599;

  // <<<

  static {
    // These two are set in the static block, not in their declarations, so they are not
    // compile-time constants and are read from the field at runtime.
    push_cat_body = 2131821949;
    push_cat_head = 2131821950;
  }
}
