/*
 * Feeds a ViewPager2 with one QuestionFragment per practice item, passing the item's question id,
 * its position and the list size as fragment arguments. getItemId and containsItem give each page
 * a stable id so that FragmentStateAdapter can match saved fragment state to items. Both read the
 * same list given to the constructor, which is kept by reference.
 */
package app.adapter2;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.modle.PractiseItemBean;

import java.util.Collections;
import java.util.List;

public final class PractisePagerAdapter extends FragmentStateAdapter
{
  public final List<PractiseItemBean$DataBean$ListBean> items;

  public PractisePagerAdapter(FragmentActivity fragmentManager,List<PractiseItemBean$DataBean$ListBean> items)
  {
    super(fragmentManager);
    // A null list becomes an empty one, giving zero pages instead of a NullPointerException.
    if(items==null)
    {
      items=Collections.emptyList();
    }
    this.items=items;
  }

  @Override
  public final boolean containsItem(long itemId)
  {
    // Linear scan that recomputes every position's id, so the cost grows with the list size.
    for(int i=0;i<this.items.size();i++)
    {
      if(this.getItemId(i)==itemId)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Fragment createFragment(int position)
  {
    PractiseItemBean$DataBean$ListBean item=this.items.get(position);
    // A null item gets question id 0 instead of failing, and the fragment receives that 0.
    int questionId=item==null?0:item.getQuestionId();
    int total=this.items.size();
    Fragment fragment=new QuestionFragment();
    Bundle args=new Bundle();
    args.putInt("arg_question_id",questionId);
    args.putInt("arg_position",position);
    args.putInt("arg_total",total);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * A question id of 7 gives 7. A null item or an id of 0 at position 3 gives Long.MIN_VALUE + 3.
   * Two items with the same non-zero question id share one item id.
   */
  @Override
  public final long getItemId(int position)
  {
    PractiseItemBean$DataBean$ListBean item=this.items.get(position);
    int questionId=item==null?0:item.getQuestionId();
    if(questionId!=0)
      return questionId;

    // items without a question id get a negative id derived from their position
    return position+Long.MIN_VALUE;
  }

  @Override
  public final int getItemCount()
  {
    return this.items.size();
  }
}
