package intent;

import android.content.Intent;

/**
 * Receives an intent once it is ready (for example the result of a permission screen).
 */
public interface IntentCallback {
    void onIntent(Intent intent);
}
