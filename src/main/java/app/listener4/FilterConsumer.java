package app.listener4;

import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.baijiayun.videoplayer.ui.videoplayer.CommentPresenter;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;


import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * kind routes each interface method. accept: 1 goes to CommentPresenter.d and everything else,
 * including 0, to CommentPresenter.g. test: the filter lambda of PiPHelper (0) or of
 * VideoPlayViewModel (any other kind) decides.
 */
public final class FilterConsumer implements Predicate, Consumer {

	@Override
	public final void accept(Object it) {
		switch (kind) {
			case 1:
				CommentPresenter.d(consumer, it);
				return;
			default:
				CommentPresenter.g(consumer, it);
		}
	}

	@Override
	public final boolean test(Object p1) {
		switch (kind) {
			case 0:
				return (Boolean) consumer.invoke(p1);
			default:
				return (Boolean) consumer.invoke(p1);
		}
	}

	public FilterConsumer(Function1 consumer, int kind) {
		this.kind = kind;
		this.consumer = consumer;
	}
	public final int kind;
	public final Function1 consumer;
}
