/*
 * Fills the spec selection screen from a spec response. On code 200 with data, it stores
 * goodsData, disables the save button, loads the background image, title and price text, and then
 * prepares the selection state and a vertical spec list. selectedItems and selectedNames are
 * rebuilt each time a non-empty spec list arrives, and SpecItemAdapter is handed specItems while
 * these fields live on the same activity. A non-200 code shows the server message; a 200 reply
 * with null data does nothing.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.Myview.AttrLayout;
import com.ralnotro.student.modle.GuiGeBean;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.DialogCallback;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;

public final class GuiGeCallback extends DialogCallback {
    public final GuiGeChangeActivity activity;

    /**
     * The second Activity argument goes to DialogCallback; the first is the screen whose fields
     * this callback fills.
     */
    public GuiGeCallback(GuiGeChangeActivity guiGeChangeActivity, Activity activity) {
        super(activity);
        this.activity = guiGeChangeActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        GuiGeBean guiGeBean = new Gson().fromJson(httpResult.data, GuiGeBean.class);
        int code = guiGeBean.getCode();
        GuiGeChangeActivity guiGeChangeActivity;
        if (code == 200) {
            if (guiGeBean.getData() != null) {
                this.activity.goodsData = guiGeBean.getData();
                // Save is disabled on every successful load, before any spec has been chosen on
                // this data.
                this.activity.guigeSave.setEnabled(false);

                EventTracker.glideForContext(this.activity.getApplicationContext()).load(this.activity.goodsData.getBackgroundImg()).into(this.activity.guige_img);
                this.activity.guige_title.setText(this.activity.goodsData.getSpecName());
                String specPriceMin = this.activity.goodsData.getSpecPriceMin();
                String specPriceMax = this.activity.goodsData.getSpecPriceMax();
                StringBuilder stringBuilder;
                // Equal bounds show one value, and different bounds show "min~max". For example,
                // "99" and "199" give formatNumberPlain("99") + "~" + formatNumberPlain("199"). A
                // null minimum leaves guige_price unchanged, and a null maximum with a non-null
                // minimum takes the range branch.
                if (specPriceMin != null) {
                    if (specPriceMin.equals(specPriceMax)) {
                        this.activity.guige_price.setText(CommonUtils.formatNumberPlain(specPriceMin));
                    } else {
                        TextView textView = this.activity.guige_price;
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(CommonUtils.formatNumberPlain(specPriceMin));
                        stringBuilder.append("~");
                        stringBuilder.append(CommonUtils.formatNumberPlain(specPriceMax));
                        textView.setText(stringBuilder.toString());
                    }
                }
                this.activity.specItems = this.activity.goodsData.getSpecItems();
                this.activity.skuList = this.activity.goodsData.getGoodsSku();
                // With a null or empty spec list, no adapter is installed and any earlier
                // selection map and name list are left as they were.
                if (this.activity.specItems != null && this.activity.specItems.size() > 0) {
                    this.activity.selectedItems = new HashMap<>();
                    this.activity.selectedNames = new ArrayList<>();
                    // Pre-filling with "" gives selectedNames one slot per spec row, so a later
                    // set at index i stays in range; add(i, "") with i equal to the size simply
                    // appends.
                    for (int i = 0; i < this.activity.specItems.size(); i++) {
                        this.activity.selectedNames.add(i, "");
                    }
                    LinearLayoutManager attrLayout = new AttrLayout(this.activity);
                    attrLayout.setOrientation(LinearLayoutManager.VERTICAL);
                    this.activity.guige_list.setLayoutManager(attrLayout);
                    this.activity.guige_list.setAdapter(this.activity.new SpecItemAdapter(this.activity.specItems));
                }
                return;
            }
            return;
        }
        guiGeChangeActivity = this.activity;
        guiGeChangeActivity.showToast(guiGeBean.getMsg());
    }
}
