package com.ralnotro.student.Myview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback2.SwitchClickListener;

/**
 * Playback side panel: the chat fragment's container and, above it, a recommended-goods strip
 * (a RecommendGoodsListView, loaded when the strip first opens, over a 收起 bar) that can be
 * expanded and collapsed (animated). In full screen the recommend strip is hidden.
 */
public class ChatRecommendPanel extends LinearLayout {

    public interface Listener {
        void onCollapsed();

        void onExpanded();
    }

    public boolean enabled = true;
    public boolean animating;
    public boolean expanded;
    public boolean autoExpand = true;
    public boolean collapsedByUser;
    public boolean chatEnabled = true;
    public boolean fullScreen;
    public String purchaseSource = "";
    public Listener listener = new Listener() {
        @Override
        public void onCollapsed() {
        }

        @Override
        public void onExpanded() {
        }
    };

    public final FrameLayout recommendContainer;
    public final FrameLayout chatContainer;
    public final RecommendGoodsListView goodsList;
    public final TextView collapseHandle;
    public int expandedHeight;

    public ChatRecommendPanel(Context context) {
        this(context, null);
    }

    public ChatRecommendPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        expandedHeight = (int) (140 * context.getResources().getDisplayMetrics().density);
        recommendContainer = new FrameLayout(context);
        recommendContainer.setId(View.generateViewId());
        chatContainer = new FrameLayout(context);
        chatContainer.setId(View.generateViewId());
        addView(recommendContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(chatContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // the strip: the goods list over a 收起 bar (the small video window floats over the strip's top right)
        LinearLayout strip = new LinearLayout(context);
        strip.setOrientation(VERTICAL);
        goodsList = new RecommendGoodsListView(context);
        strip.addView(goodsList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        collapseHandle = new TextView(context);
        collapseHandle.setText("收起");
        collapseHandle.setTextSize(12);
        collapseHandle.setTextColor(0xFF666666);
        collapseHandle.setBackgroundColor(0xFFF0F0F0);
        collapseHandle.setGravity(Gravity.CENTER);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        collapseHandle.setPadding(0, pad, 0, pad);
        collapseHandle.setOnClickListener(new SwitchClickListener(this, 7));
        strip.addView(collapseHandle, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recommendContainer.addView(strip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Id of the container the chat fragment goes into. */
    public int getChatContainerId() {
        return chatContainer.getId();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
        chatContainer.setVisibility(chatEnabled ? VISIBLE : GONE);
    }

    public void setRecommendEnabled(boolean recommendEnabled) {
        this.enabled = recommendEnabled;
        if (!recommendEnabled) {
            setRecommendHeight(0);
            expanded = false;
        } else if (autoExpand && !collapsedByUser && !fullScreen) {
            expand();
        }
    }

    public void setPurchaseSource(String purchaseSource) {
        this.purchaseSource = purchaseSource;
        goodsList.setPurchaseSource(purchaseSource);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        recommendContainer.setVisibility(fullScreen ? GONE : VISIBLE);
    }

    public void setRecommendHeight(int height) {
        ViewGroup.LayoutParams lp = recommendContainer.getLayoutParams();
        lp.height = height;
        recommendContainer.setLayoutParams(lp);
    }

    public void expand() {
        if (!enabled || animating || expanded) {
            return;
        }
        animateTo(expandedHeight, true);
    }

    public void collapse() {
        if (animating || !expanded) {
            return;
        }
        animateTo(0, false);
    }

    public void animateTo(int target, final boolean expanding) {
        animating = true;
        ValueAnimator animator = ValueAnimator.ofInt(recommendContainer.getLayoutParams().height, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setRecommendHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                expanded = expanding;
                if (expanding) {
                    goodsList.loadIfNotLoaded();
                    listener.onExpanded();
                }
            }
        });
        animator.start();
    }
}
