/*
 * Binds a list of LPKeyFrameModel key frames to RecyclerView rows that show each model's
 * description and time offset and highlight the selected one. updateSelectedItem moves the
 * isSelected flag from one model to another and records the new index in lastIndex. A full refresh
 * then lets onBindViewHolder redraw each row's background from that flag. Row clicks pass the
 * clicked view and the bound position to the Kotlin Function2 set through setOnItemClickListener.
 * The page image and placeholder views of the shared row layout are hidden on every bind, so these
 * rows show text only.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.playback.bean.models.LPKeyFrameModel;
import com.baijiayun.videoplayer.ui.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkAdapter extends RecyclerView.Adapter<MarkAdapter.PPTListViewHolder> {

  private Context context;
  /**
   * Starts as an empty list, so getItemCount returns 0 when the one-argument constructor is used.
   * The two-argument constructor stores the caller's list reference, and selection changes write
   * isSelected into those same models.
   */
  private List<? extends LPKeyFrameModel> keyFrameModelList = new ArrayList<>();
  /**
   * Position of the currently selected model, or -1 while nothing is selected; only
   * updateSelectedItem changes it.
   */
  private int lastIndex = -1;
  private Function2<? super View, ? super Integer, Unit> itemClickListener;

   public MarkAdapter(Context context) {
      this.context = context;
  }

  public MarkAdapter(Context context, List<? extends LPKeyFrameModel> roomOutlineBeanList) {
      this.context = context;
      keyFrameModelList = roomOutlineBeanList;
  }

  /**
   * Asking for the index that is already selected returns at once. For example, with lastIndex 1
   * and index 4, model 4 is marked selected, model 1 is cleared, and lastIndex becomes 4. index
   * must be a valid position in the list, or get throws IndexOutOfBoundsException.
   */
  @SuppressLint("NotifyDataSetChanged")
  public final void updateSelectedItem(int index) {
      if (lastIndex == index) {
          return;
      }
      keyFrameModelList.get(index).isSelected = true;
      if (lastIndex != -1) {
          keyFrameModelList.get(lastIndex).isSelected = false;
      }
      lastIndex = index;
      // Rebinds every row, so both the new and the old selected rows pick up their backgrounds
      // from the flags just changed.
      notifyDataSetChanged();

  }

  @SuppressLint("RecyclerView")
  @Override
  public void onBindViewHolder(PPTListViewHolder holder, int position) {

      holder.getTvPageText().setText(keyFrameModelList.get(position).desc);
      holder.getTvPageTime().setText(keyFrameModelList.get(position).timeOffset);

      // Both branches set a background, so a recycled row does not keep the highlight of the item
      // it showed before.
      if (keyFrameModelList.get(position).isSelected) {
          holder.getContainer().setBackgroundResource(R.drawable.bg_ppt_catalogue_item_selected);
      } else {
          holder.getContainer().setBackgroundResource(R.drawable.bg_ppt_catalogue_item_normal);
      }

      holder.getTvPageText().setTextColor(context.getResources().getColor(R.color.live_white));
      holder.getTvPageTime().setTextColor(context.getResources().getColor(R.color.live_white));

      holder.getIvPage().setTag(keyFrameModelList.get(position).hashCode());

      // 隐藏ppt图片
      holder.getPlaceHolder().setVisibility(View.GONE);
      holder.getIvPage().setVisibility(View.GONE);

      // The listener field is read when the click happens, so a listener set after binding still
      // receives clicks; the position passed is the one captured at bind time.
      holder.itemView.setOnClickListener(v -> {
          if (itemClickListener != null) {
              itemClickListener.invoke(v, position);
          }
      });
  }


  @Override
  public PPTListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View pptListView;
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      pptListView = LayoutInflater.from(context).inflate(R.layout.bjy_pb_player_item_room_outline_text, parent, false);
      return new PPTListViewHolder(pptListView);

  }

  @Override
  public int getItemCount() {
      return keyFrameModelList.size();
  }

  public final void setOnItemClickListener(Function2<? super View, ? super Integer, Unit> itemClickListener) {
      this.itemClickListener = itemClickListener;
  }

  /**
   * Looks up the row's child views once per holder so binding does not search the layout again;
   * the setters replace these cached references.
   */
  public final class PPTListViewHolder extends RecyclerView.ViewHolder {
      private TextView tvPageText;
      private TextView tvPageTime;
      private RelativeLayout container;
      private ImageView ivPage;
      private LinearLayout placeHolder;

      public PPTListViewHolder(View itemView) {
          super(itemView);
          View nameView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_name);
          tvPageText = (TextView) nameView;
          View timeView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_time);
          tvPageTime = (TextView) timeView;
          View containerView = itemView.findViewById(R.id.bjplayer_ppt_room_out_line_item_container);
          container = (RelativeLayout) containerView;
          View pageView = itemView.findViewById(R.id.bjplayer_iv_ppt_room_outline_page);
          ivPage = (ImageView) pageView;
          View placeHolderView = itemView.findViewById(R.id.bjplayer_ppt_place_holder);
          placeHolder = (LinearLayout) placeHolderView;
      }

      public final void setContainer(RelativeLayout container) {
          this.container = container;
      }

      public final void setIvPage(ImageView ivPage) {
          this.ivPage = ivPage;
      }

      public final void setPlaceHolder(LinearLayout placeHolder) {
          this.placeHolder = placeHolder;
      }

      public final void setTvPageText(TextView tvPageText) {
          this.tvPageText = tvPageText;
      }

      public final void setTvPageTime(TextView tvPageTime) {
          this.tvPageTime = tvPageTime;
      }

      public final RelativeLayout getContainer() {
          return container;
      }

      public final ImageView getIvPage() {
          return ivPage;
      }

      public final LinearLayout getPlaceHolder() {
          return placeHolder;
      }

      public final TextView getTvPageText() {
          return tvPageText;
      }

      public final TextView getTvPageTime() {
          return tvPageTime;
      }
  }
}
