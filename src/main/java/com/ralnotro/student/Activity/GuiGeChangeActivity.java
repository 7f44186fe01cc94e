/*
 * Lets the user pick one value for each spec of a product and matches the picks to a purchasable
 * SKU. onCreate reads the goods id from the intent, requests the goods' spec data tagged with this
 * activity, and wires the close button, backdrop and confirm button to click listeners.
 * SpecItemAdapter draws each spec as a titled single-choice tag row. updateSelection records a
 * pick in selectedItems and selectedNames and rebuilds the summary text; once every spec has a
 * pick, it finds the SKU whose spec list equals the picks and sets the price, ids and confirm
 * button from it. skuList, specItems, selectedItems and selectedNames are shared fields that must
 * be in place before updateSelection runs.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.GuiGeBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.clicks.DispatchClickListener;
import app.listeners.BaseActivity2;
import app.listeners.ClickDispatcher;
import app.room.MultiCallbackA;
import app.tags.SpecSelectListener;
import app.ui2.CommonUtils;
import app.viewmodel.ActivityStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class GuiGeChangeActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.id_bg)
    ImageView guige_img;
    @BindView(R.id.tv_shop_name)
    TextView guige_title;
    @BindView(R.id.tv_shop_price)
    TextView guige_price;
    @BindView(R.id.tv_shop_attr)
    TextView guige_model;
    @BindView(R.id.rv_list)
    RecyclerView guige_list;
    @BindView(R.id.iv_close)
    ImageView img_back;
    @BindView(R.id.btn_guige)
    TextView guigeSave;
    @BindView(R.id.id_img_bg)
    View img_bg;
    @BindView(R.id.id_select_tv)
    TextView tv_selected;

    /**
     * Candidate SKUs. Each one's specs string is a comma-separated list of "specId-valueId" keys,
     * compared against selectedItems' values. While this is null, updateSelection still records
     * picks but skips the summary text, price and button updates.
     */
    public List<GuiGeBean.DataBean.GoodsSkuBean> skuList;  //类型数据
    /**
     * Specs in display order. A spec's index here is the slot it fills in selectedNames, and the
     * list's size is the number of picks needed before an SKU is looked up.
     */
    public List<GuiGeBean.DataBean.SpecItemsBean> specItems;
    /**
     * Maps a spec id (a boxed long) to its pick key "specId-valueId". There is one entry per spec,
     * because picking again for the same spec overwrites that spec's entry.
     */
    public HashMap<Object, Object> selectedItems;
    /**
     * A value of -1 means not yet set. goodsId comes from the intent; goodId and skuId are copied
     * only from a matched SKU with status 1.
     */
    public long goodsId = -1, goodId = -1, skuId = -1;
    public GuiGeBean.DataBean goodsData;
    /**
     * Names of the picked values joined by two spaces, as last shown in guige_model.
     */
    public String selectedSpecText = "";
    /**
     * Holds one slot per spec, in specItems order, and empty strings mark specs with no pick so
     * they are left out of the summary. It must hold at least specItems.size() entries, or set()
     * throws.
     */
    public ArrayList<String> selectedNames;
    /**
     * Online flag of the last matched status-1 SKU; it stays -1 until such an SKU matches.
     */
    public int onlineStatus = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_guige_change);
        ButterKnife.bind(this);
        //接收上一个页面的数据
        long goodsid = getIntent().getLongExtra("guigeGoodsId", 0L);
        // A missing "guigeGoodsId" extra gives 0, which then goes into the request path unchanged.
        goodsId = goodsid;

        // The request is tagged with this activity so OkGo can cancel it by that tag, and
        // GuiGeCallback handles the response.
        HttpParams params = new HttpParams();
        ((GetRequest) ImageRequests.get("https://api.student-app.example/api/chili/goods/spec/" + goodsId, params)
                .tag(this)).execute(new GuiGeCallback(this, this));
        // The close, backdrop and confirm clicks each go through a listener built with this
        // activity and a distinct action code.
        img_back.setOnClickListener(new ClickActionRouter(this, 2));
        img_bg.setOnClickListener(new ClickDispatcher(this, 1));
        guigeSave.setOnClickListener(new DispatchClickListener(this, 21));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adapter over SpecItemsBean rows. The list is raw-typed, so convert casts each bound item
     * back.
     */
    public final class SpecItemAdapter extends BaseQuickAdapter {
        public SpecItemAdapter(List data) {
            super(R.layout.product_items, data);
        }


        @Override
        public final void convert(BaseViewHolder holder, Object o) {
            GuiGeBean.DataBean.SpecItemsBean item = (GuiGeBean.DataBean.SpecItemsBean) o;
            TagFlowLayout tagFlowLayout = holder.getView(R.id.rl_shop_section);
            TextView tv_item = (TextView) holder.getView(R.id.tv_xueduan);
            // One chosen value per spec row, which matches selectedItems keeping one entry per
            // spec.
            tagFlowLayout.setMaxSelectCount(1);//设置最多选择数
            // Tag labels are the value names in the same order as itemsBeans, so a tag's index is
            // also the index of its ItemsBean.
            final List<String> itemNames = new ArrayList<>();
            final List<GuiGeBean.DataBean.SpecItemsBean.ItemsBean> itemsBeans = item.getItems();
            for (GuiGeBean.DataBean.SpecItemsBean.ItemsBean itemsBean : itemsBeans) {
                itemNames.add(itemsBean.getName());
            }
            tv_item.setText(item.getName());
            SpecTagAdapter tagadapter = new SpecTagAdapter(this, itemNames, tagFlowLayout);
            tagFlowLayout.setAdapter(tagadapter);
            // The select listener receives this adapter, the spec and its values, which are what
            // updateSelection takes.
            tagFlowLayout.setOnSelectListener(new SpecSelectListener(this, item, itemsBeans));
            tagFlowLayout.setOnTagClickListener(new MultiCallbackA(13));
        }

        /**
         * Takes a spec, its values, and the indexes of the tags now chosen in its row. An empty
         * set changes nothing, so a spec cleared in the UI keeps its earlier entry in
         * selectedItems and its name in the summary.
         */
        public void updateSelection(GuiGeBean.DataBean.SpecItemsBean item, List<GuiGeBean.DataBean.SpecItemsBean.ItemsBean> itemsBeanList,
                                    HashSet<Integer> hashSet) {
            if (hashSet.isEmpty()) {
                hashSet.toString();
            } else {
                //选中了，被选中的标签的索引

                for (Integer integer2 : hashSet) {
                    int index = integer2;
                    long keyy = item.getId();

                    // Example: spec 31 with value 67 stores the entry "31-67" under key 31. A
                    // later pick of value 68 for spec 31 replaces it with "31-68".
                    long valuee = itemsBeanList.get(index).getId();

                    //用规格ID-规格值ID拼成唯一键值。例如：id = 31 的规格选中了id = 67的规格值，就是 31-67
                    selectedItems.put(keyy, keyy + "-" + valuee);

                    if (skuList != null) {
                        //当所有规格都被选择时，就遍历sku组合匹配到组合价格并显示

                        Collection<Object> values = selectedItems.values();
                        // This is copied from the HashMap's values view, so its order is
                        // arbitrary; the SKU match below does not depend on order.
                        ArrayList<Object> selectedValues = new ArrayList<>(values);
                        //遍历，然后获取规格值的名字组成底下的text


                        for (int i = 0; i < specItems.size(); i++) {
                            // Finds the spec's slot by id and stores the picked name there. The
                            // slots of other specs keep their old names.
                            if (item.getId() == specItems.get(i).getId()) {
                                selectedNames.set(i, item.getItems().get(index).getName());
                            }

                        }

                        // Example: selectedNames ["Red", "", "L"] gives "Red  L  ", with a
                        // trailing double space.
                        StringBuilder sb = new StringBuilder();
                        for (String selectedN : selectedNames) {
                            if (!selectedN.equals("")) {
                                sb.append(selectedN).append("  ");
                            }
                        }
                        selectedSpecText = sb.toString();
                        guige_model.setText(selectedSpecText);

                        // A count equal to specItems.size() means every spec has a pick, because
                        // selectedItems holds one entry per spec id.
                        if (specItems.size() == selectedValues.size()) {
                            boolean matched = false;
                            for (GuiGeBean.DataBean.GoodsSkuBean goodsSkuBean : skuList) {
                                // Example: the specs "31-67,45-90" split into ["31-67","45-90"].
                                // Picks {"45-90","31-67"} match because the sizes agree and
                                // containsAll ignores order. The size check stops an SKU with
                                // extra keys from matching.
                                List<String> keys = Arrays.asList(goodsSkuBean.getSpecs().split(","));
                                keys.toString();
                                selectedValues.toString();
                                if (keys.size() == selectedValues.size() && keys.containsAll(selectedValues)) {
                                    matched = true;

                                    // Status 0 shows the price but locks the confirm button with
                                    // the "已下架" label, and the stored ids are not updated.
                                    if (goodsSkuBean.getStatus() == 0) {
                                        guige_price.setText(CommonUtils.formatNumberPlain(goodsSkuBean.getPrice()));

                                        guigeSave.setBackgroundResource(R.drawable.item_no_buybtn_bg);
                                        guigeSave.setText("已下架");
                                        guigeSave.setEnabled(false);

                                    } else if (goodsSkuBean.getStatus() == 1) {
                                        // Status 1 stores this SKU's ids and online flag and
                                        // enables the button. Any other status only marks the
                                        // match and changes nothing on screen.
                                        goodId = goodsSkuBean.getGoodId();
                                        onlineStatus = goodsSkuBean.getOnline();
                                        skuId = goodsSkuBean.getId();
                                        guige_price.setText(CommonUtils.formatNumberPlain(goodsSkuBean.getPrice()));
                                        guigeSave.setText("确定");
                                        guigeSave.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
                                        guigeSave.setEnabled(true);
                                    }
                                    // Only the first matching SKU is used. If none matches, the
                                    // price keeps its previous state and the button is disabled.
                                    break;
                                }
                            }
                            if (!matched) {
                                guigeSave.setBackgroundResource(R.drawable.item_no_buybtn_bg);
                                guigeSave.setEnabled(false);
                            }
                        } else {
                            // At least one spec still lacks a pick, so the confirm button stays
                            // disabled.
                            guigeSave.setBackgroundResource(R.drawable.item_no_buybtn_bg);
                            guigeSave.setEnabled(false);
                        }


                    }
                }
                // This runs after every non-empty selection, whether or not skuList is set.
                tv_selected.setText("已选择" + "  ");
            }

        }

    }
}
