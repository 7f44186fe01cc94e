// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPMessageTranslateModel;
import com.baijiayun.livecore.models.chatresponse.LPResChatKickOutModel;
import com.baijiayun.livecore.models.chatresponse.LPResMessagePullModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomForbidChatModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.context.LPSDKContext;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import java.util.List;
import java.util.ArrayList;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.context.LPConstants;

public class LPChatViewModel extends LPBaseViewModel {

    private final List<IMessageModel> messages = new ArrayList<>();
    private final PublishSubject<IMessageModel> receivedMessages = PublishSubject.create();
    private int sequence;

    public LPChatViewModel(LPSDKContext context) {
        super(context);
    }

    /** Messages as they arrive, including the ones this user sends. */
    public Observable<IMessageModel> getObservableOfReceiveMessage() {
        return receivedMessages;
    }

    public synchronized List<IMessageModel> getMessageList() {
        return new ArrayList<>(messages);
    }

    public synchronized int getMessageCount() {
        return messages.size();
    }

    /** Sends a text message to everyone in the room. */
    public void sendMessage(String content) {
        send(content, LPConstants.MessageType.Text);
    }

    /** Sends an emoji, written as "[key]". */
    public void sendEmojiMessage(String emoji) {
        send(emoji, LPConstants.MessageType.Emoji);
    }

    /**
     * The room's emoji set (the base module's expression models); the room server that serves it
     * is not rebuilt, so none are known.
     */
    @SuppressWarnings("rawtypes")
    public List getExpressions() {
        return new ArrayList();
    }

    private void send(String content, LPConstants.MessageType type) {
        if (content == null || content.trim().isEmpty()) {
            return;
        }
        LPMessageModel message = new LPMessageModel();
        synchronized (this) {
            message.id = "local-" + (++sequence);
        }
        message.content = content;
        message.messageType = type;
        message.time = System.currentTimeMillis();
        IUserModel user = getLPSDKContext() == null ? null : getLPSDKContext().getCurrentUser();
        if (user instanceof LPUserModel) {
            message.from = (LPUserModel) user;
        } else if (user != null) {
            LPUserModel from = new LPUserModel();
            from.userId = user.getUserId();
            from.number = user.getNumber();
            from.name = user.getName();
            from.avatar = user.getAvatar();
            from.type = user.getType();
            message.from = from;
        }
        post(message);
    }

    @Override
    protected void onEvent(Object event) {
        if (event instanceof IMessageModel) {
            synchronized (this) {
                messages.add((IMessageModel) event);
            }
            receivedMessages.onNext((IMessageModel) event);
        }
    }

    // GEN MultiCallbackC.java:86 return LPChatViewModel.a((LPResRoomNoticeModel) obj);
    public static boolean a(LPResRoomNoticeModel p0) {
        return p0 != null;
    }

    // GEN MultiCallbackC.java:88 return LPChatViewModel.a((LPMessageRevoke) obj);
    public static boolean a(LPMessageRevoke p0) {
        return p0 != null;
    }

    // GEN ChatNoticeHandler.java:21 LPChatViewModel.m(this.viewModel, (LPResRoomNoticeModel) param);
    public static void m(LPChatViewModel p0, LPResRoomNoticeModel p1) {
        p0.post(p1);
    }

    // GEN ChatNoticeHandler.java:24 LPChatViewModel.c(this.viewModel, (LPMessageModel) param);
    public static void c(LPChatViewModel p0, LPMessageModel p1) {
        p0.post(p1);
    }

    // GEN TODO-RET ChatMessageFilter.java:19 public void accept(Object param) { LPChatViewModel.i(this.chatViewModel, (LPMessageModel) param); }
    public static void i(LPChatViewModel p0, LPMessageModel p1) {
        p0.post(p1);
    }

    // GEN TODO-RET ChatMessageFilter.java:21 public boolean test(Object param) { return LPChatViewModel.b(this.chatViewModel, (LPMessageModel) param); }
    public static boolean b(LPChatViewModel p0, LPMessageModel p1) {
        return p1 != null;
    }

    // GEN ChatEventHandler.java:26 LPChatViewModel.j(this.viewModel, (LPMessageRevoke) param);
    public static void j(LPChatViewModel p0, LPMessageRevoke p1) {
        p0.post(p1);
    }

    // GEN ChatEventHandler.java:29 LPChatViewModel.l(this.viewModel, (LPResChatKickOutModel) param);
    public static void l(LPChatViewModel p0, LPResChatKickOutModel p1) {
        p0.post(p1);
    }

    // GEN ChatEventHandler.java:33 LPChatViewModel.p(this.viewModel, (LPMessageTranslateModel) param);
    public static void p(LPChatViewModel p0, LPMessageTranslateModel p1) {
        p0.post(p1);
    }

    // GEN ChatEventHandler.java:43 return LPChatViewModel.h(this.viewModel, (LPMessageModel) param);
    public static boolean h(LPChatViewModel p0, LPMessageModel p1) {
        return p1 != null;
    }

    // GEN ChatMessageHandler.java:23 LPChatViewModel.o(this.viewModel, (LPResMessagePullModel) param);
    public static void o(LPChatViewModel p0, LPResMessagePullModel p1) {
        p0.post(p1);
    }

    // GEN ChatMessageHandler.java:27 LPChatViewModel.k(this.viewModel, (LPMessageModel) param);
    public static void k(LPChatViewModel p0, LPMessageModel p1) {
        p0.post(p1);
    }

    // GEN ChatMessageHandler.java:35 return LPChatViewModel.f(this.viewModel, (LPMessageModel) param);
    public static boolean f(LPChatViewModel p0, LPMessageModel p1) {
        return p1 != null;
    }

    // GEN ResultMapper.java:69 return LPChatViewModel.a((LPRoomForbidChatModel) arg);
    public static Object a(LPRoomForbidChatModel p0) {
        return p0;
    }

    // GEN LiveRoomFunctionAdapter.java:101 return LPChatViewModel.d((LPMessageModel) o);
    public static boolean d(LPMessageModel p0) {
        return p0 != null;
    }

    // GEN ViewModelMapper.java:27 return LPChatViewModel.e((LPChatViewModel)this.viewModel, (LPMessageModel) param);
    public static Object e(LPChatViewModel p0, LPMessageModel p1) {
        return p1;
    }

    // GEN ChatSpeakMapper.java:24 return LPChatViewModel.g((LPChatViewModel)this.viewModel, (LPMessageModel) param);
    public static Object g(LPChatViewModel p0, LPMessageModel p1) {
        return p1;
    }
}
