/*
 * Chat pop-menu action that, on click, passes its stored recycler view and message to one of two
 * static MessageRecyclerView methods picked by kind: 0 calls g, and any other value calls c. The
 * references are final, so each instance always acts on the message it was built with.
 */
package chat.popmenu;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

public final class PopMenuClickC implements ChatPopMenu.ChatPopMenuAction.OnClickListener {
	public final int kind;
	public final MessageRecyclerView recyclerView;
	public final TUIMessageBean message;

	public PopMenuClickC(MessageRecyclerView recyclerView, TUIMessageBean message, int kind) {
		this.kind = kind;
		this.recyclerView = recyclerView;
		this.message = message;
	}

	@Override
	public final void onClick() {
		TUIMessageBean m = this.message;
		MessageRecyclerView rv = this.recyclerView;
		switch (this.kind) {
			case 0: MessageRecyclerView.g(rv, m); break;
			default: MessageRecyclerView.c(rv, m); break;
		}
	}
}
