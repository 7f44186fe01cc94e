/*
 * Binds a list of MistakeCorrectBean records to RecyclerView rows that show the feedback text, its
 * time and an optional teacher reply. Callers fill the public items list. getItemCount reports its
 * size, and onCreateViewHolder inflates item_question_correction and wraps it in a
 * CorrectionViewHolder. onBindViewHolder casts both the holder and the item at the given position
 * before writing the three text views.
 */
package app.adapter2;

import app.ui2.CommonUtils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.DateFormatter;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.MistakeCorrectBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import text.StringUtils2;

public final class MistakeCorrectionAdapter extends RecyclerView.Adapter
{
  /**
   * Raw list read on every count and bind; anything other than a MistakeCorrectBean stored here
   * throws ClassCastException when its row is bound.
   */
  public final ArrayList items=new ArrayList();

  public MistakeCorrectionAdapter()
  {
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder,int position)
  {
    MistakeCorrectionAdapter.CorrectionViewHolder h=(MistakeCorrectionAdapter.CorrectionViewHolder)holder;
    MistakeCorrectBean bean=(MistakeCorrectBean)this.items.get(position);
    h.contentView.setText(bean.getFeedBackContent());
    String timeStr="";
    // Only a positive millisecond timestamp is formatted; zero or a negative value leaves the time
    // text empty.
    if(bean.getFeedBackTime()>0L)
    {
      DateFormatter.getInstance();
      // The pattern gives a four-digit year, month and day, then hour and minute on a 24-hour
      // clock, in the default time zone.
      timeStr=new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(bean.getFeedBackTime()));
    }
    h.timeView.setText(timeStr);
    String teacherAnswer=bean.getTeacherAnswer();
    // 8 and 0 are View.GONE and View.VISIBLE, so a null or empty reply removes the reply view from
    // layout rather than leaving blank space.
    int visibility=TextUtils.isEmpty(teacherAnswer)?8:0;
    TextView replyView=h.replyView;
    replyView.setVisibility(visibility);
    // The text is reset even when the view is hidden, so a recycled holder never keeps the reply
    // from a previous row.
    String replyText="";
    if(!TextUtils.isEmpty(teacherAnswer))
    {
      replyText=StringUtils2.concat("老师回复：",teacherAnswer);
    }
    replyView.setText(replyText);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType)
  {
    View view=CommonUtils.inflate(parent,R.layout.item_question_correction,parent,false);
    return new MistakeCorrectionAdapter.CorrectionViewHolder(view);
  }

  @Override
  public final int getItemCount()
  {
    return this.items.size();
  }

  public static final class CorrectionViewHolder extends RecyclerView.ViewHolder
  {
    public final TextView contentView;
    public final TextView replyView;
    public final TextView timeView;

    /**
     * Looks each view up once per holder, so binding a recycled row does no further findViewById
     * calls.
     */
    public CorrectionViewHolder(View view)
    {
      super(view);
      this.contentView=(TextView)view.findViewById(R.id.question_correction_content);
      this.replyView=(TextView)view.findViewById(R.id.question_correction_reply);
      this.timeView=(TextView)view.findViewById(R.id.question_correction_time);
    }
  }
}
