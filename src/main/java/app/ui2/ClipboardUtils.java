/*
 * Copies plain text to the system clipboard and reads back its first item as text, except on the
 * login, registration, verification and binding screens, where reading yields an empty string.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {

    public static void copyText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static CharSequence getClipboardText(Context context) {
        // The screen is matched through the context's toString, which for an activity starts with
        // its class name, so any context whose string contains one of these names is refused.
        if (context.toString().contains("LoginActivity") ||
                context.toString().contains("RegisterActivity") ||
                context.toString().contains("OauthLoginActivity") ||
                context.toString().contains("VerifyActivity") ||
                context.toString().contains("BindingPhoneActivity") ||
                context.toString().contains("OauthBindActivity")) {
            return "";
        } else {
            CharSequence charSequence = "";
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // coerceToText also turns a URI or intent item into text; an empty clip leaves "".
                charSequence = clipData.getItemAt(0).coerceToText(context);
            }
            return charSequence;
        }
    }
}
