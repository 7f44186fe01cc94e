package com.ralnotro.student.txIM;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickDispatcher;
import app.listeners.BaseActivity2;
import app.ui.holder.ArticleViewHolder;
import app.ui2.DateFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import im.SystemNoticeItemClickListener;
import im.SystemNoticeRefreshListener;

import apimodel.JumpParams;

import java.util.List;

/**
 * Lists the latest messages of the "administrator" C2C conversation. It also clears the unread
 * count of the conversation named by the chat_id extra.
 */
public class SystemNoticeActivity extends BaseActivity2 {

    public static final int DEFAULT_LIST_INDEX = 0;
    @BindView SmartRefreshLayout mSmartRefreshLayout;
    @BindView RecyclerView rvList;
    @BindView ImageView ivBack;
    @BindView TextView tvTitile;

    public List<V2TIMMessage> messages;
    public SystemNoticeAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice);
        ButterKnife.bind(this);

        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("系统消息");

        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new ClickDispatcher(this, 1));

        mSmartRefreshLayout.b0 = new SystemNoticeRefreshListener(this);

        initData();
    }

    public final void initData() {

        // Fetches up to 40 messages. A null last message starts from the newest.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("administrator", 40, null,
                new V2TIMValueCallback() {
                    @Override
                    public void onSuccess(Object messages) {
                        List<V2TIMMessage> lastmessages = (List<V2TIMMessage>) messages;
                        Log.i("imsdk", "success");

                        if (mSmartRefreshLayout != null)
                            mSmartRefreshLayout.y(true);

                        SystemNoticeActivity.this.messages = lastmessages;
                        // Every successful load builds a new adapter, replacing the previous list
                        // and click listener.
                        rvList.setLayoutManager(new LinearLayoutManager(SystemNoticeActivity.this));
                        adapter = new SystemNoticeAdapter(SystemNoticeActivity.this.messages);
                        adapter.setOnItemClickListener(new SystemNoticeItemClickListener(SystemNoticeActivity.this));
                        rvList.setAdapter(adapter);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failure only logs. The list and the refresh state stay as they were.
                        Log.i("imsdk", "fail, " + code + ", " + desc);
                    }
                });

        String chatId = getIntent().getStringExtra("chat_id");
        if (chatId != null && !chatId.isEmpty()) {
            Log.e("========>chatId", chatId);
            // Example: chat_id "1001" clears the conversation "c2c_1001". An empty or missing
            // chat_id clears nothing.
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + chatId, 0, 0, new CleanUnreadCallback());
        }
    }

    public static final class SystemNoticeAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {
        public SystemNoticeAdapter(List list) {
            super(R.layout.item_system_notice, list);
        }

        @Override
        protected BaseViewHolder createBaseViewHolder(View view) {
            return new ArticleViewHolder(view);
        }

        @Override
        public final void convert(BaseViewHolder helper, V2TIMMessage message) {
            ArticleViewHolder viewHolder = (ArticleViewHolder) helper;

            // Text messages show their body, and custom messages show JumpParams.context parsed
            // from JSON. Other element types set no description.
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                viewHolder.descView.setText(message.getTextElem().getText());

            } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                try {
                    // Decoded with the platform default charset, which is UTF-8 on Android.
                    String custom_str = new String(message.getCustomElem().getData());
                    Log.e("===============>", custom_str);
                    JumpParams jumpParams = new Gson().fromJson(custom_str, JumpParams.class);
                    if (jumpParams != null) {
                        viewHolder.descView.setText(jumpParams.context);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            viewHolder.titleView.setText("系统提醒");
            // Message timestamps are in seconds
            long milliSecond = message.getTimestamp() * 1000L;
            String time = DateFormatter.getInstance().format(milliSecond);
            viewHolder.timeView.setText(time);
        }
    }
}
