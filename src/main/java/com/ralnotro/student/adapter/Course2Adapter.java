/*
 * Binds one course-list row per CourseListBean.DataBean. convert fills in the background, the
 * course tag, the channel tag image, the explain-tag chips, the struck-through original price, the
 * sales or status text, the teacher avatars or price label, and the current price. Each of these
 * is chosen from the item's group, sale and promotion fields. The two constructors differ only in
 * smallStyle, which picks the compact backgrounds and zero side margins. Teacher avatars are bound
 * through bindTeacherList, which needs the list's measured width to size a CourseTeacherAdapter.
 * Most sections set a view both visible and gone because rows are recycled between items.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CourseListBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.CourseCoverTarget;
import app.adapter.TagAdapter;
import app.runner.TaskRunnable;
import app.ui.holder.CourseViewHolder;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;
import app.ui2.DensityUtils;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;

import app.image.ImageRequest;

import app.executor.ImageOptions;

import text.StringUtils2;

import app.text.StringConcat;

public class Course2Adapter extends BaseQuickAdapter {
    /**
     * Set once by the constructors: false for the List one, true for the ArrayList one. convert
     * reads it to choose the compact backgrounds and zero side margins.
     */
    public boolean smallStyle = false;

    /**
     * Overload resolution follows the argument's declared type. A value typed as List lands here
     * and keeps the full-size style, even if it is an ArrayList at runtime.
     */
    public Course2Adapter(List data) {
        super(R.layout.item_courselist, data);
    }

    /** The context the tag chips of this adapter's rows are inflated with. */
    public static android.content.Context contextForTags(Course2Adapter adapter) {
        return adapter.mContext;
    }

    /**
     * Chosen when the argument's static type is ArrayList, which switches the adapter to the
     * compact style.
     */
    public Course2Adapter(ArrayList data) {
        super(R.layout.item_courselist, data);
        this.smallStyle = true;
    }

    /** Rows are bound through CourseViewHolder (convert casts to it). */
    @Override
    protected BaseViewHolder createBaseViewHolder(android.view.View view) {
        return new CourseViewHolder(view);
    }

    /**
     * Runs for each bound row; because views are recycled, most sections reset what they show so
     * the previous item's state does not carry over.
     */
    @Override
    public final void convert(BaseViewHolder v, Object o) {
        CourseViewHolder holder = (CourseViewHolder) v;
        CourseListBean.DataBean item = (CourseListBean.DataBean) o;
        // 条目背景
        if (item.getIsGorup() == 1) {
            holder.rl_bg.setBackgroundResource(smallStyle ? R.drawable.course_item_group_bg_small : R.drawable.course_item_group_bg);
        } else if (item.getIsGorup() == 0 || item.getIsGorup() == 2) {
            holder.rl_bg.setBackgroundResource(smallStyle ? R.drawable.course_item_bg_small : R.drawable.course_item_bg);
        }
        if (smallStyle) {
            // The compact style drops the side margins so the row spans the full width.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.rl_bg.getLayoutParams();
            params.rightMargin = params.leftMargin = DensityUtils.dpToPx(0);
            holder.rl_bg.setLayoutParams(params);
        }
        // 课程标签
        String tag = item.getTag();
        // A non-empty tag shows the tag area. The left icon appears only when PrefsStore holds a
        // URL under courseTagImageUrl; otherwise it is hidden.
        if (!TextUtils.isEmpty(tag)) {
            holder.itemTag.setText(tag);
            holder.setVisible(R.id.rl_course_tag, true);
            String tagUrl = PrefsStore.getInstance().getString("courseTagImageUrl","");
            if (!TextUtils.isEmpty(tagUrl)) {
                holder.iv_tag_left.setVisibility(View.VISIBLE);
                CommonUtils.loadImage(mContext, tagUrl, holder.iv_tag_left);
            } else {
                holder.iv_tag_left.setVisibility(View.GONE);
            }
        } else {
            holder.itemTag.setText("");
            holder.setVisible(R.id.rl_course_tag, false);
        }
        holder.tv_title.setText(item.getGoodsName());
        // 渠道标签图
        if (item.getChannelTag() == null || item.getChannelTag().equals("0") || !item.getChannelTag().contains("@")) {
            holder.tv_title.setText(item.getGoodsName());
        } else {
            String[] s = item.getChannelTag().split("@");
            ImageRequest transition = EventTracker.glideForContext(mContext).asBitmap()
                    .load("https://files.courseapp.example/App/coursetag/" + s[0] + ".png");
            transition.into(new CourseCoverTarget(holder, this, item), null, transition, ImageOptions.DEFAULT);
        }

        //标签
        TagFlowLayout tagflowlayout = holder.getView(R.id.tfl_course_tag);
        // A max select count of 0 and no clicks make the chips display-only.
        tagflowlayout.setMaxSelectCount(0);
        tagflowlayout.setClickable(false);
        ArrayList<String> mVals = new ArrayList<>();
        String explainTag = item.getExplainTag();
        if (null == explainTag || explainTag.isEmpty()) {
            tagflowlayout.setVisibility(View.GONE);
        } else {
            tagflowlayout.setVisibility(View.VISIBLE);
            // A comma list becomes one chip per part, e.g. "a,b" gives two chips. String.split
            // drops trailing empty parts, so "a,b," also gives two.
            if (explainTag.contains(",")) {
                mVals.addAll(Arrays.asList(explainTag.split(",")));
            } else {
                mVals.add(explainTag);
            }

            tagflowlayout.setAdapter(new TagAdapter(Course2Adapter.this, mVals, tagflowlayout));
        }
        //原价处理
        String originalPrice = item.getOriginalPrice();
        TextView originalPriceView = holder.original;
        // Only null hides the original price; any other value is shown after the ¥ sign.
        if (null == originalPrice) {
            originalPriceView.setVisibility(View.GONE);
        } else {
            originalPriceView.setVisibility(View.VISIBLE);
            originalPriceView.setText(MessageFormat.format("¥{0}", CommonUtils.formatNumberPlain(item.getOriginalPrice())));
            // The strike-through flag is ORed into the existing paint flags and never cleared
            // here, so it stays on this view after recycling.
            originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        //状态 ---------------------- 文字信息
        TextView statusView = holder.status;
        // With sales shown, group values 1 and 2 display the bought count, which MessageFormat
        // formats with the locale's grouping, e.g. 1234 as 1,234. Group values other than 0, 1 and
        // 2 leave the status text unchanged.
        if (item.getIsShowSales() == 1) {
            String buyInfo = "";
            if (item.getIsGorup() == 1 || item.getIsGorup() == 2) {

                statusView.setText(MessageFormat.format("{0}人已购买", item.getRealBuy()));
            } else if (item.getIsGorup() == 0) {
                // Not yet on sale: a stock of -1 adds nothing, and any other stock gives
                // "限售<stock>人 ". On sale: a stock of -1 shows only the bought count, otherwise the
                // remaining places are shown, e.g. stock 30 with 35 bought gives 0 after clamping.
                if (item.getSellStatus() == 0) {
                    if (item.getStock() != -1)
                        buyInfo = "限售" + item.getStock() + "人 ";
                } else {
                    if (item.getStock() == -1) {
                        buyInfo = item.getRealBuy() + "人已购买";
                    } else {
                        int bower = item.getStock() - item.getRealBuy();
                        if (bower < 0)
                            bower = 0;
                        buyInfo = item.getRealBuy() + "人已购买，还剩" + bower + "名额";
                    }
                }
                if (item.getSellStatus() == 0) {
                    String stringsell = StringUtils2.join(buyInfo, DateFormatter.getInstance().formatTime(item.getSellStartTime()), " 开售");
                    SpannableString ss = new SpannableString(stringsell);
                    // The red span runs from just after the first '人' up to '开'. With "限售50人 "
                    // plus the time, it covers the space and the time. With stock -1 there is no
                    // '人', so indexOf gives -1 and the span starts at 0.
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4242")), ss.toString().indexOf("人") + 1
                            , ss.toString().indexOf("开"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    statusView.setText(ss);
                } else {
                    statusView.setText(buyInfo);
                }
            }
        } else {
            if (item.getSellStatus() == 0) {
                String stringsell = StringConcat.concat(DateFormatter.getInstance().formatTime(item.getSellStartTime()), " 开售");
                SpannableString ss = new SpannableString(stringsell);
                // This text has no '人', so the span starts at index 0 and colors the whole time up
                // to '开'.
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4242")), ss.toString().indexOf("人") + 1
                        , ss.toString().indexOf("开"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                statusView.setText(ss);
            } else if (item.getSellStatus() == 1) {
                statusView.setText("火热售卖中");
            } else {
                statusView.setText("已停售");
            }
        }
        //老师列表
        List<CourseListBean.DataBean.CourseBean.TeacherInfoBean> teacherInfo = item.getTeacherInfo();
        View listView = holder.listView;
        TextView tagView = holder.tag;
        TextView tagNoTeacherView = holder.tag_no_teacher;
        // Without teachers the price label goes in tagView. With teachers it goes in
        // tag_no_teacher and tagView is hidden. Both use the same priority: student VIP price,
        // then promotion type 1, then the group purchase tag.
        if (null == teacherInfo || item.getTeacherInfo().size() <= 0) {
            listView.setVisibility(View.GONE);
            //可能有定价标签
            tagNoTeacherView.setVisibility(View.GONE);
            if (item.getStudentVipPrice() != null) {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText("学员价");
            } else if (item.getPromotionType() == 1) {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText("限时特惠");
            } else if (item.getGroupPurchaseTag() != null) {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(item.getGroupPurchaseTag());
            } else {
                tagView.setVisibility(View.GONE);
            }
        } else {
            listView.setVisibility(View.VISIBLE);
            // Posting to the view's message queue defers the work past the pending layout, so a
            // width read then is the laid-out one.
            listView.post(new TaskRunnable(this, 4, holder, item));
            tagView.setVisibility(View.GONE);
            // 显示标签
            //定价标签
            if (item.getStudentVipPrice() != null) {
                tagNoTeacherView.setVisibility(View.VISIBLE);
                tagNoTeacherView.setText("学员价");
            } else if (item.getPromotionType() == 1) {
                tagNoTeacherView.setVisibility(View.VISIBLE);
                tagNoTeacherView.setText("限时特惠");
            } else if (item.getGroupPurchaseTag() != null) {
                tagNoTeacherView.setVisibility(View.VISIBLE);
                tagNoTeacherView.setText(item.getGroupPurchaseTag());
            } else {
                tagNoTeacherView.setVisibility(View.GONE);
            }
        }
        //现价 ---------------------- 背景
        if (item.getIsGorup() == 1 || item.getIsGorup() == 2) {
            String minprice = item.getGroupPriceMin();
            String maxprice = item.getGroupPriceMax();
            if (minprice.equals(maxprice)) {
                holder.symbol.setVisibility(View.VISIBLE);
                if (minprice.equals("0.00") || minprice.equals("0")) {
                    //免费
                    holder.symbol.setVisibility(View.GONE);
                    holder.price.setText("免费");
                } else {
                    //正常价格
                    holder.price.setText(CommonUtils.formatNumberPlain(minprice));
                }
            } else {
                //价格区间
                holder.symbol.setVisibility(View.VISIBLE);
                holder.price.setText(CommonUtils.formatNumberPlain(minprice) + "~" + CommonUtils.formatNumberPlain(maxprice));
            }
        } else if (item.getVipPeculiar() == 1) {
            //会员专享
            holder.symbol.setVisibility(View.GONE);
            // VIP-exclusive items hide the ¥ symbol and show text in place of a price.
            holder.price.setText("学员专享");
        } else {
            holder.symbol.setVisibility(View.VISIBLE);
            // Non-group items are free on the same text match. Otherwise the price follows the
            // label's priority: a student VIP price shows that price, a group purchase tag shows
            // the group purchase price, and promotion type 1 or no label shows the current price.
            if (item.getCurrentPrice().equals("0.00") || item.getCurrentPrice().equals("0")) {
                //免费
                holder.symbol.setVisibility(View.GONE);
                holder.price.setText("免费");
            } else {
                //正常价格
                if (item.getStudentVipPrice() != null) {
                    holder.price.setText(CommonUtils.formatNumberPlain(CommonUtils.formatNumberPlain(item.getStudentVipPrice())));
                } else if (item.getPromotionType() == 1) {
                    holder.price.setText(CommonUtils.formatNumberPlain(CommonUtils.formatNumberPlain(item.getCurrentPrice())));
                } else if (item.getGroupPurchaseTag() != null) {
                    holder.price.setText(CommonUtils.formatNumberPlain(item.getGroupPurchasePrice()));
                } else {
                    holder.price.setText(CommonUtils.formatNumberPlain(CommonUtils.formatNumberPlain(item.getCurrentPrice())));
                }
            }
        }
    }

    /** The adapter's context, for the helpers that bind its rows. */
    public static android.content.Context contextOfAdapter(Course2Adapter adapter) {
        return adapter.mContext;
    }

    /**
     * Sizes the teacher strip to as many 47dp avatars as fit the list's current width, e.g. 300px
     * at density 2 (94px each) gives 3. A width of 0 before layout gives a cap of 0 and no
     * avatars.
     */
    public static void bindTeacherList(CourseViewHolder holder, Course2Adapter adapter, CourseListBean.DataBean dataBean) {
        //计算头像数量
        int width = holder.listView.getWidth();
        LinearLayoutManager manager = new LinearLayoutManager(adapter.mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        holder.listView.setLayoutManager(manager);
        List<CourseListBean.DataBean.CourseBean.TeacherInfoBean> teacherInfo = dataBean.getTeacherInfo();
        CourseTeacherAdapter teacherAdapter = new CourseTeacherAdapter(width / DensityUtils.dpToPx(47.0F), teacherInfo);
        holder.listView.setAdapter(teacherAdapter);
    }
}
