/*
 * Binds fee categories as a single-choice list. The category whose type equals selectedType gets
 * orange text and a check image, and the last row hides its divider.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.CategoryListResponse2;

import java.util.ArrayList;

public class SupplementaryFeeTypeAdapter extends BaseQuickAdapter<CategoryListResponse2.Category, BaseViewHolder> {


  /**
   * Type code of the chosen category. It starts at -1, so no row is highlighted unless a
   * category's type is -1.
   */
  public  int selectedType;


  public SupplementaryFeeTypeAdapter(ArrayList<CategoryListResponse2.Category> mData) {
    super(R.layout.item_supplementary_fee_type, mData);

    this.selectedType = -1;
  }
  @Override
  public final void convert(BaseViewHolder helper, CategoryListResponse2.Category item) {
    ImageView imageView = helper.getView(R.id.iv_checked);
    TextView textView = helper.getView(R.id.tv_type);
    View view_line = helper.getView(R.id.view_line);

    textView.setText(item.getTypeName());
    // Both branches set color and check visibility, so recycled rows lose a stale highlight.
    if(item.getType()==this.selectedType)
    {
      textView.setTextColor(Color.parseColor("#FF760B"));
      imageView.setVisibility(View.VISIBLE);
    }else{
      textView.setTextColor(Color.parseColor("#222222"));
      imageView.setVisibility(View.INVISIBLE);
    }
    // The divider is hidden only for the row at the last data index.
    if(helper.getAdapterPosition() == (getData().size()-1)){
      view_line.setVisibility(View.GONE);
    }else{
      view_line.setVisibility(View.VISIBLE);
    }

  }
}
