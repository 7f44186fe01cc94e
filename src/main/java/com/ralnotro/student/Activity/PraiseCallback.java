/*
 * Handles the server reply to a like toggle on a prepared material. The body is parsed as
 * CargoUnlockBean, and a non-200 code shows its message. A 200 code with a true data flag flips
 * the activity's flag, moves the count in pageCount down or up by one, shows it in tvPraise and
 * swaps the like icon. A 200 code with false data changes nothing.
 */
package com.ralnotro.student.Activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CargoUnlockBean;

import callback.JsonCallback;
import app.net.response.HttpResult;

public final class PraiseCallback extends JsonCallback {
    public final PrepareMaterialDetailActivity prepareActivity;

    public PraiseCallback(PrepareMaterialDetailActivity prepareMaterialDetailActivity) {
        super();
        this.prepareActivity = prepareMaterialDetailActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> str) {
        String body = str.data;
        CargoUnlockBean cargoUnlockBean = new Gson().fromJson(str.data, CargoUnlockBean.class);
        if (cargoUnlockBean.getCode() != 200) {
            Toast.makeText(this.prepareActivity, cargoUnlockBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else if (cargoUnlockBean.isData()) {
            // flag true means the material was liked, so this reply undoes the like: a count of 12
            // becomes 11 with the empty icon. The other branch turns 12 into 13 with the filled
            // icon.
            if (this.prepareActivity.flag) {
                this.prepareActivity.flag = false;
                PrepareMaterialDetailActivity prepareMaterialDetailActivity = this.prepareActivity;
                prepareMaterialDetailActivity.pageCount = prepareMaterialDetailActivity.pageCount - 1;
                this.prepareActivity.tvPraise.setText(String.valueOf(this.prepareActivity.pageCount));
                this.prepareActivity.ivPraise.setImageResource(R.drawable.material_praise_no);
                return;
            }
            this.prepareActivity.flag = true;
            this.prepareActivity.pageCount = this.prepareActivity.pageCount + 1;
            this.prepareActivity.tvPraise.setText(String.valueOf(this.prepareActivity.pageCount));
            this.prepareActivity.ivPraise.setImageResource(R.drawable.material_praise_yes);
        }
    }
}
