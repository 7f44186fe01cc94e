/*
 * Binds express options as a single-choice list. The item whose name equals selectedText is
 * highlighted in orange with a check image, and the others are dark and unchecked. The last row
 * hides its divider line.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.ExpressListResponse;

import java.util.ArrayList;

public class SupplementaryFeeAdapter extends BaseQuickAdapter<ExpressListResponse.ExpressItem, BaseViewHolder> {
  /**
   * Name of the chosen option. Rows restyle only on their next bind, so changing it needs the
   * adapter to be notified.
   */
  public  String  selectedText;


  public SupplementaryFeeAdapter(ArrayList<ExpressListResponse.ExpressItem> mData,String selectedText) {
    super(R.layout.item_supplementary_fee_course, mData);
    this.selectedText = selectedText;
  }


  @Override
  public final void convert(BaseViewHolder helper, ExpressListResponse.ExpressItem item) {
    ImageView imageView = helper.getView(R.id.imageView);
    TextView textView = helper.getView(R.id.textView);
    View view_line = helper.getView(R.id.view_line);

    String name = item == null ? null : item.getName();
    textView.setText(name);
     // A null or empty name is never highlighted, even when selectedText is also empty.
     if(!TextUtils.isEmpty(name)&&TextUtils.equals(name,this.selectedText))
     {
       textView.setTextColor(Color.parseColor("#FF760B"));
       imageView.setVisibility(View.VISIBLE);
     }else{
       textView.setTextColor(Color.parseColor("#222222"));
       imageView.setVisibility(View.INVISIBLE);
     }
    // Only the row whose adapter position is the last data index drops its divider.
    if(helper.getAdapterPosition() == (getData().size()-1)){
      view_line.setVisibility(View.GONE);
    }else{
      view_line.setVisibility(View.VISIBLE);
    }

  }
}
