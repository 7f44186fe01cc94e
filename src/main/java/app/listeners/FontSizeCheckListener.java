/*
 * Turns a radio-button choice into a font size: large gives 18, normal 16 and small 14; that value
 * is posted as a sticky Limit event and saved as the int preference fontSize. Any other checked id
 * changes nothing.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.ralnotro.student.R;

import app.model2.Limit;
import app.ui2.PrefsStore;
import org.greenrobot.eventbus.EventBus;

// Posts the chosen font size and stores it under "fontSize".
public final class FontSizeCheckListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        // Checked ids in order: large gives 18, otherwise normal gives 16, otherwise small gives
        // 14.
        if (i != R.id.rb_font_size_large) {
            if (i != R.id.rb_font_size_normal) {
                if (i == R.id.rb_font_size_small) {
                    // postSticky keeps the latest Limit on the bus, so a subscriber that registers
                    // later still receives the chosen size.
                    EventBus.getDefault().postSticky(new Limit(14));
                    PrefsStore.getInstance();
                    PrefsStore.putInt("fontSize", 14);
                }
            } else {
                EventBus.getDefault().postSticky(new Limit(16));
                PrefsStore.getInstance();
                PrefsStore.putInt("fontSize", 16);
            }
        } else {
            EventBus.getDefault().postSticky(new Limit(18));
            PrefsStore.getInstance();
            PrefsStore.putInt("fontSize", 18);
        }
    }
}
