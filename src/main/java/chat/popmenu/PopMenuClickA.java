/*
 * Chat pop-menu action that, on click, passes its stored recycler view and message to one of three
 * static MessageRecyclerView methods picked by kind: 0 calls l, 1 calls j, and any other value
 * calls k. All three references are final, so each instance always acts on the message it was
 * built with.
 */
package chat.popmenu;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

public final class PopMenuClickA implements ChatPopMenu.ChatPopMenuAction.OnClickListener {
	public final int kind;
	public final MessageRecyclerView recyclerView;
	public final TUIMessageBean message;

	public PopMenuClickA(MessageRecyclerView recyclerView, TUIMessageBean message, int kind) {
		this.kind = kind;
		this.recyclerView = recyclerView;
		this.message = message;
	}

	@Override
	public final void onClick() {
		TUIMessageBean m = this.message;
		MessageRecyclerView rv = this.recyclerView;
		switch (this.kind) {
			case 0: MessageRecyclerView.l(rv, m); break;
			case 1: MessageRecyclerView.j(rv, m); break;
			default: MessageRecyclerView.k(rv, m); break;
		}
	}
}
