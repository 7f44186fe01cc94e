// Stand-in for the Tencent IM UI kit (kit core not served): chatbot reply message: text that streams in until finished.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import java.nio.charset.StandardCharsets;

public class ChatbotMessageBean extends TUIMessageBean {
    private String text;
    private boolean finished = true;

    @Override
    public void onProcessMessage(V2TIMMessage msg) {
        if (msg == null || msg.getCustomElem() == null || msg.getCustomElem().getData() == null) {
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8)).getAsJsonObject();
            text = json.has("text") && !json.get("text").isJsonNull() ? json.get("text").getAsString() : null;
            finished = !json.has("isFinished") || json.get("isFinished").getAsInt() == 1;
        } catch (RuntimeException e) {
            text = null;
        }
        setExtra(text);
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
