/*
 * When a message with what 200 arrives, collects the source strings of the ImageSpans in the
 * ClickPayload's span array and posts them as a sticky Bucket on the default EventBus. Messages
 * with any other code are ignored, and nothing is posted when no span is an ImageSpan.
 */
package com.ralnotro.student.Fragment;

import android.os.Handler;
import android.os.Message;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.List;

import app.model2.Bucket;
import text.ClickPayload;
import org.greenrobot.eventbus.EventBus;

/**
 * 处理图片点击的 Handler
 */

public final class ClassItemsImageSpanHandler extends Handler {
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 200) {
            ClickPayload payload = (ClickPayload) msg.obj;
            // The payload must be an Object[], or this cast throws.
            Object[] spans = (Object[]) payload.payload;
            ArrayList<Object> imageSourceList = new ArrayList<>();
            for (Object span : spans) {
                // Other span types are skipped, and a null source is still added to the list.
                if (span instanceof ImageSpan) {
                    ImageSpan imageSpan = (ImageSpan) span;
                    imageSpan.getSource();
                    imageSourceList.add(imageSpan.getSource());
                }
            }
            if (!imageSourceList.isEmpty()) {
                // Sticky posting lets a subscriber that registers later still receive the latest
                // Bucket.
                EventBus.getDefault().postSticky(new Bucket(imageSourceList));
            }
        }
    }
}
