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
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.context.LPConstants;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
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

    /** The room's emoji set (the base module's expression models), from the room's data. */
    public List<LPExpressionModel> getExpressions() {
        LPSDKContext context = getLPSDKContext();
        return context == null || context.getRoomInfo() == null
                ? new ArrayList<>() : new ArrayList<>(context.getRoomInfo().expressions);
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

    // Called from MultiCallbackC.java.
    public static boolean a(LPResRoomNoticeModel value) {
        return value != null;
    }

    // Called from MultiCallbackC.java.
    public static boolean a(LPMessageRevoke value) {
        return value != null;
    }

    // Called from ChatNoticeHandler.java.
    public static void m(LPChatViewModel vm, LPResRoomNoticeModel value) {
        vm.post(value);
    }

    // Called from ChatNoticeHandler.java.
    public static void c(LPChatViewModel vm, LPMessageModel value) {
        vm.post(value);
    }

    // Called from ChatMessageFilter.java.
    public static void i(LPChatViewModel vm, LPMessageModel value) {
        vm.post(value);
    }

    // Called from ChatMessageFilter.java.
    public static boolean b(LPChatViewModel vm, LPMessageModel value) {
        return value != null;
    }

    // Called from ChatEventHandler.java.
    public static void j(LPChatViewModel vm, LPMessageRevoke value) {
        vm.post(value);
    }

    // Called from ChatEventHandler.java.
    public static void l(LPChatViewModel vm, LPResChatKickOutModel value) {
        vm.post(value);
    }

    // Called from ChatEventHandler.java.
    public static void p(LPChatViewModel vm, LPMessageTranslateModel value) {
        vm.post(value);
    }

    // Called from ChatEventHandler.java.
    public static boolean h(LPChatViewModel vm, LPMessageModel value) {
        return value != null;
    }

    // Called from ChatMessageHandler.java.
    public static void o(LPChatViewModel vm, LPResMessagePullModel value) {
        vm.post(value);
    }

    // Called from ChatMessageHandler.java.
    public static void k(LPChatViewModel vm, LPMessageModel value) {
        vm.post(value);
    }

    // Called from ChatMessageHandler.java.
    public static boolean f(LPChatViewModel vm, LPMessageModel value) {
        return value != null;
    }

    // Called from ResultMapper.java.
    public static Object a(LPRoomForbidChatModel value) {
        return value;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static boolean d(LPMessageModel value) {
        return value != null;
    }

    // Called from ViewModelMapper.java.
    public static Object e(LPChatViewModel vm, LPMessageModel value) {
        return value;
    }

    // Called from ChatSpeakMapper.java.
    public static Object g(LPChatViewModel vm, LPMessageModel value) {
        return value;
    }
}
