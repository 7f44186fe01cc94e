/*
 * Reacts to a TagFlowLayout selection change. Kind 0 passes the selected set to Utils.b; any other
 * kind switches the TextView background between the gray selector for an empty set and the brown
 * gradient for a non-empty one.
 */
package app.listener4;

import android.widget.TextView;

import com.baijiayun.videoplayer.ui.utils.Utils;
import com.ralnotro.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;

public final class TagSelectionListener implements TagFlowLayout.a_2 {
	@Override
	public final void c(HashSet it) {
		switch (kind) {
			case 0:
				Utils.b(view, it);
				return;
			default:
				TextView view = this.view;
				if (it.isEmpty()) {
					view.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
				} else {
					view.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
				}
		}
	}

	public TagSelectionListener(TextView view, int kind) {
		this.kind = kind;
		this.view = view;
	}
	public final int kind;
	public final TextView view;
}
