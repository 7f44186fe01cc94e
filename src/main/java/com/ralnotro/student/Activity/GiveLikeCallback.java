/*
 * Handles the response to toggleLike's GET that adds a like; on success it only reads result.data.
 */
package com.ralnotro.student.Activity;

import callback.JsonCallback;
import app.net.response.HttpResult;

public final class GiveLikeCallback extends JsonCallback {
        @Override
        public final void onSuccess(HttpResult<String> result) {
            String data = result.data;
        }
    }
