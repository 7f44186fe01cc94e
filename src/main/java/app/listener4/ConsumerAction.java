package app.listener4;

import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.baijiayun.videoplayer.ui.videoplayer.CommentPresenter;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;


import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ConsumerAction implements Consumer {

	/**
	 * Kinds 0 to 3 were the Kotlin SAM wrappers of PiPHelper, CommentPresenter and
	 * VideoPlayViewModel (each only invokes the function); any other kind invokes target directly
	 * with the value.
	 */
	@Override
	public final void accept(Object it) {
		switch (kind) {
			case 0:
				target.invoke(it);
                return;
            case 1:
                CommentPresenter.f(target, it);
                return;
            case 2:
                CommentPresenter.i(target, it);
                return;
            case 3:
                target.invoke(it);
                return;
            default:
                target.invoke(it);
        }
	}

	public ConsumerAction(Function1 target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	public final int kind;
	public final Function1 target;
}
