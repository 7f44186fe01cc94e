/*
 * Decodes an FAQ card custom message. onProcessMessage reads the custom element bytes as UTF-8 and
 * passes them to parsePayload. parsePayload returns a Payload whose tag list is non-null, and
 * every non-null tag in it has a non-null question list. The fixed "[猜你想问]" label is stored as
 * extra and serves as the display string. selectedTagIndex is view state set from outside and does
 * not come from the payload.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomGoodsCardReplyQuoteBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题卡片消息体（businessID：{@code sac_faq_card}）。
 *
 * <p>解析自定义消息中的 {@link Payload}（问题标签及其问句列表），会话列表 / 引用栏的展示文案为
 * {@link #getExtra()}（"[猜你想问]"）。
 */
public class CustomFaqCardMessageBean extends TUIMessageBean {

    /**
     * A payload must carry this businessID, otherwise parsePayload returns an empty card.
     */
    static final String FAQ_CARD_BUSINESS_ID = "sac_faq_card";
    private String rawPayload;
    private int selectedTagIndex;
    private Payload payload;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // A null message or a missing custom element gives null data, which becomes "" so parsing
        // still ends at the empty card.
        byte[] customElemData = v2TIMMessage != null && v2TIMMessage.getCustomElem() != null ? v2TIMMessage.getCustomElem().getData() : null;
        rawPayload = customElemData == null ? "" : new String(customElemData, StandardCharsets.UTF_8);
        payload = parsePayload(rawPayload);
        setExtra("[猜你想问]");
    }

    public static Payload parsePayload(String rawPayload) {
        try {
            Payload parsed = new Gson().fromJson(rawPayload, Payload.class);
            // An absent or different businessID is handled the same way as malformed JSON.
            if (parsed != null && FAQ_CARD_BUSINESS_ID.equals(parsed.businessID)) {
                if (parsed.tags == null) {
                    parsed.tags = new ArrayList<>();
                }
                // Null entries stay in the list, so users of getTags must still skip them.
                for (Tag tag : parsed.tags) {
                    if (tag == null) {
                        continue;
                    }
                    if (tag.questions == null) {
                        tag.questions = new ArrayList<>();
                    }
                }
                return parsed;
            }
        } catch (RuntimeException ignored) {
            // Malformed payload: fall through to an empty card.
        }
        // Fallback for JSON that fails to parse, parses to null, or has the wrong businessID.
        Payload empty = new Payload();
        empty.businessID = FAQ_CARD_BUSINESS_ID;
        empty.tags = new ArrayList<>();
        return empty;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Reuses the goods-card quote bean, which only copies getExtra, so quotes show "[猜你想问]".
        return CustomGoodsCardReplyQuoteBean.class;
    }

    public String getRawPayload() {
        return rawPayload == null ? "" : rawPayload;
    }

    public List<Tag> getTags() {
        // Before onProcessMessage runs, this returns a fresh empty list, and changes made to it
        // are not kept.
        return payload != null && payload.tags != null ? payload.tags : new ArrayList<>();
    }

    public int getSelectedTagIndex() {
        return selectedTagIndex;
    }

    /**
     * Not bounds-checked, so callers must keep the index within getTags().
     */
    public void setSelectedTagIndex(int selectedTagIndex) {
        this.selectedTagIndex = selectedTagIndex;
    }

    public static class Payload {
        public String businessID;
        public List<Tag> tags;
    }

    public static class Tag {
        public long tagId;
        public String tagName;
        public List<Question> questions;
    }

    public static class Question {
        public long faqId;
        public String title;
    }
}
