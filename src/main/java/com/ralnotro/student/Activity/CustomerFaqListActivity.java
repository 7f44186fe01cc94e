/*
 * Shows frequently asked questions grouped by tag. onCreate calls loadTags, which fetches the
 * tags, keeps those with positive ids and passes the preselected index to selectTag. selectTag
 * rebuilds the tab strip, resets paging and asks loadQuestions for page 1, and later pages are
 * appended into the FaqQuestionAdapter. Shared fields track the shown tab, the page reached,
 * whether more pages exist and which request is current. Each question request takes a fresh
 * requestId, and responses whose id no longer matches are dropped, so fast tab switches cannot mix
 * lists. Failures go through onQuestionsLoadFailed, and showEmptyMessage drives the single status
 * text view.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CustomerFaqListResponse;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.listeners.FaqClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.DispatchClickListener;
import app.callbacks2.PairArgRunnable;
import app.listener3.ListenerDispatcher;
import app.dispatch2.MultiViewClickListener;
import app.net.response.HttpResult;
import callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class CustomerFaqListActivity extends BaseActivity2 {
    public static final int UNUSED_FLAG = 0;
    /**
     * One parser is reused for both the tag response and the page responses.
     */
    public final Gson gson = new Gson();
    /**
     * Only tags with a positive id, in server order; a tab's position in tabsContainer equals its
     * index here.
     */
    public final ArrayList<CustomerFaqListResponse.Tag> tags = new ArrayList();
    public final FaqQuestionAdapter adapter = new FaqQuestionAdapter();
    public HorizontalScrollView tabsScroll;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout tabsContainer;
    public RecyclerView questionList;
    public TextView emptyView;
    /**
     * Tag id requested through the intent; it is 0 when absent, which never matches a kept tag, so
     * the first tab is chosen.
     */
    public long selectedTagId;
    /**
     * Index into tags of the shown tab, or -1 when none is shown; selectTag compares against it to
     * skip reselection.
     */
    public int selectedTagIndex = -1;
    /**
     * Last page that loaded successfully; pages are 1-based and 0 means none yet.
     */
    public int currentPage;
    /**
     * Generation counter for question requests: every new or cancelled request bumps it, and
     * callbacks compare their captured value against it.
     */
    public int requestId;
    /**
     * Whether another page may exist; requests beyond page 1 are refused while it is false.
     */
    public boolean hasMore;
    /**
     * Blocks a second tag request while one is running.
     */
    public boolean tagsLoading;
    /**
     * True from sending a question request until its current callback handles it; also reset by
     * selectTag and on failure.
     */
    public boolean questionsLoading;

    /**
     * Holds the questions of the selected tag in display order; the activity clears items directly
     * before a fresh list and appends pages through addQuestions.
     */
    public final class FaqQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** The screen the list belongs to. */
        public final CustomerFaqListActivity activity = CustomerFaqListActivity.this;
        public final ArrayList<CustomerFaqListResponse.Question> items;

        public FaqQuestionAdapter() {
            this.items = new ArrayList<>();
        }

        /**
         * Appends only non-null questions with a positive id, so getItemCount can be lower than
         * the number received, e.g. 20 received with two lacking ids gives 18 rows. The list
         * itself must be non-null. notifyDataSetChanged runs even when nothing was added, which is
         * how callers redraw after clearing items.
         */
        public final void addQuestions(List<CustomerFaqListResponse.Question> questions) {
            for (CustomerFaqListResponse.Question question : questions) {
                if (question != null && question.getId() > 0) {
                    this.items.add(question);
                }
            }
            notifyDataSetChanged();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_faq_question, parent, false));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            QuestionViewHolder viewHolder = (QuestionViewHolder)holder;
            final CustomerFaqListResponse.Question question = this.items.get(position);
            // A missing title shows as empty text instead of leaving the recycled row's previous
            // title.
            viewHolder.title.setText(question.getTitle() == null ? "" : question.getTitle());
            // Each bind attaches a new listener holding this row's question, replacing the one
            // from the row's previous use.
            viewHolder.itemView.setOnClickListener(new MultiViewClickListener(6, this, question));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Caches the title view once per inflated row, so binding needs no lookup.
         */
        public final class QuestionViewHolder extends RecyclerView.ViewHolder {
            public final TextView title;

            public QuestionViewHolder(View itemView) {
                super(itemView);
                this.title = (TextView)itemView.findViewById(R.id.faq_question_title);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_faq_list);
        ImageView back = (ImageView)findViewById(R.id.iv_back);
        TextView title = (TextView)findViewById(R.id.tv_titile);
        back.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("猜你想问");
        back.setOnClickListener(new ClickDispatcher(this, 29));
        // Read before loadTags so the tag callback can match it against the fetched ids.
        this.selectedTagId = getIntent().getLongExtra("faq_selected_tag_id", 0L);
        this.tabsScroll = findViewById(R.id.faq_tabs_scroll);
        this.tabsContainer = (LinearLayout)findViewById(R.id.faq_tabs);
        this.questionList = (RecyclerView)findViewById(R.id.faq_questions);
        this.emptyView = (TextView)findViewById(R.id.faq_empty);
        this.refreshLayout = (SmartRefreshLayout)findViewById(R.id.faq_refresh);
        this.questionList.setLayoutManager(new LinearLayoutManager(this));
        this.questionList.setAdapter(this.adapter);
        this.emptyView.setOnClickListener(new DispatchClickListener(this, 19));
        this.refreshLayout.L = false;
        this.refreshLayout.H(false);
        this.refreshLayout.b0 = new ListenerDispatcher(this, 9);
        this.refreshLayout.b(new ActivityCallbackRouter(this, 1));
        // Starts the load chain; question requests follow only once tags arrive.
        loadTags();
    }

    /**
     * Fetches the tag list, one request at a time, then either clears the screen for an empty
     * result or selects a tab, which in turn requests questions. Parse errors, non-200 codes,
     * missing data and network errors all end with the status text showing a message.
     */
    public final void loadTags() {
        if (this.tagsLoading) {
            return;
        }
        this.tagsLoading = true;
        // The loading text stays until questions or an error replace it.
        showEmptyMessage("加载中...");
        GetRequest request = (GetRequest)ImageRequests.get("https://api.campus.example/api/coriander/student/services/faq/tags", new HttpParams()).tag(this);
        request.execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // Reset before parsing, so a later retry is allowed even if parsing throws.
                CustomerFaqListActivity.this.tagsLoading = false;
                CustomerFaqListResponse response;
                try {
                    response = CustomerFaqListActivity.this.gson.fromJson(result.data, CustomerFaqListResponse.class);
                } catch (RuntimeException e) {
                    CustomerFaqListActivity.this.refreshLayout.y(false);
                    CustomerFaqListActivity.this.showEmptyMessage("加载失败，点击重试");
                    return;
                }
                if (response != null && response.getCode() == 200 && response.getData() != null) {
                    // Replaced rather than merged, so a reload leaves no stale tabs.
                    CustomerFaqListActivity.this.tags.clear();
                    for (CustomerFaqListResponse.Tag tag : response.getData()) {
                        if (tag != null && tag.getId() > 0) {
                            CustomerFaqListActivity.this.tags.add(tag);
                        }
                    }
                    CustomerFaqListActivity.this.refreshLayout.y(true);
                    if (CustomerFaqListActivity.this.tags.isEmpty()) {
                        CustomerFaqListActivity.this.tabsContainer.removeAllViews();
                        CustomerFaqListActivity.this.selectedTagIndex = -1;
                        // Clearing items and then adding an empty list forces the list to redraw
                        // empty.
                        CustomerFaqListActivity.this.adapter.items.clear();
                        CustomerFaqListActivity.this.adapter.addQuestions(new ArrayList());
                        CustomerFaqListActivity.this.showEmptyMessage("暂无常见问题");
                    } else {
                        // Preselect the tag passed in the intent, falling back to the first one
                        int targetIndex = 0;
                        // Example: tags with ids 5, 8 and 12 and selectedTagId 8 give index 1; an
                        // id not in the list keeps index 0.
                        for (int i = 0; i < CustomerFaqListActivity.this.tags.size(); i++) {
                            if (CustomerFaqListActivity.this.tags.get(i).getId() == CustomerFaqListActivity.this.selectedTagId) {
                                targetIndex = i;
                                break;
                            }
                        }
                        CustomerFaqListActivity.this.selectTag(targetIndex);
                    }
                } else {
                    // The server's message when it is non-empty, else the retry text.
                    String message = response == null || TextUtils.isEmpty(response.getMsg()) ? "加载失败，点击重试" : response.getMsg();
                    CustomerFaqListActivity.this.refreshLayout.y(false);
                    CustomerFaqListActivity.this.showEmptyMessage(message);
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                CustomerFaqListActivity.this.tagsLoading = false;
                CustomerFaqListActivity.this.refreshLayout.y(false);
                CustomerFaqListActivity.this.showEmptyMessage("加载失败，点击重试");
            }
        });
    }

    /**
     * Switches to the tab at index: ignores out-of-range indexes and the tab already shown, drops
     * any question request for the old tab, resets paging, empties the list, rebuilds every tab so
     * only the chosen one is highlighted, then requests page 1.
     */
    public final void selectTag(int index) {
        if (index < 0 || index >= this.tags.size() || index == this.selectedTagIndex) {
            return;
        }
        // Invalidate any response still in flight for the previous tag
        this.requestId++;
        // Cancellation passes this activity, the same object both loaders set as their request
        // tag.
        if (this.questionsLoading) {
            ImageRequests.cancel(this);
        }
        // Cleared so loadQuestions below does not treat the cancelled request as still running.
        this.questionsLoading = false;
        this.refreshLayout.w(true);
        this.refreshLayout.y(true);
        this.selectedTagIndex = index;
        // Paging restarts with no page loaded and more pages assumed until the first response says
        // otherwise.
        this.currentPage = 0;
        this.hasMore = true;
        this.refreshLayout.a(false);
        this.refreshLayout.H(false);
        // The old tag's questions disappear at once instead of showing under the new tab.
        this.adapter.items.clear();
        this.adapter.addQuestions(new ArrayList());
        showEmptyMessage("加载中...");
        // Every tab is rebuilt on each selection; the loop index doubles as the tags index given
        // to each tab's click listener.
        this.tabsContainer.removeAllViews();
        LinearLayout selectedTab = null;
        for (int i = 0; i < this.tags.size(); ++i) {
            CustomerFaqListResponse.Tag tag = this.tags.get(i);
            LinearLayout tab = new LinearLayout(this);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            TextView tagText = new TextView(this);
            tagText.setText(TextUtils.isEmpty(tag.getTagName()) ? "未分类" : tag.getTagName());
            tagText.setTextSize(16.0f);
            tagText.setSingleLine(true);
            tagText.setGravity(Gravity.CENTER);
            // Selected text is red and the others dark grey; the underline uses the same red.
            tagText.setTextColor(Color.parseColor(i == this.selectedTagIndex ? "#FF3B30" : "#222222"));
            // -2 is WRAP_CONTENT width; zero height with weight 1 gives the text the tab height
            // left over after the underline.
            tab.addView(tagText, new LinearLayout.LayoutParams(-2, 0, 1.0f));
            View line = new View(this);
            line.setBackgroundColor(Color.parseColor("#FF3B30"));
            // 0 is VISIBLE and 4 is INVISIBLE, so hidden underlines still take space and all tabs
            // keep the same height.
            line.setVisibility(i == this.selectedTagIndex ? 0 : 4);
            // A 24 by 2 dp underline with a 2 dp bottom gap; dpToPx converts, e.g. 24 dp is 72 px
            // at density 3.
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(dpToPx(24.0f), dpToPx(2.0f));
            lineParams.bottomMargin = dpToPx(2.0f);
            tab.addView(line, lineParams);
            // -1 makes each tab as tall as the strip, with 10 dp gaps on both sides.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -1);
            lp.setMargins(dpToPx(10.0f), 0, dpToPx(10.0f), 0);
            this.tabsContainer.addView(tab, lp);
            tab.setOnClickListener(new FaqClickListener(this, i, 0));
            if (i == this.selectedTagIndex) {
                selectedTab = tab;
            }
        }
        if (selectedTab != null) {
            // Posted to the scroll view's queue, so it runs after the current pass that added the
            // tabs, and it receives the selected tab.
            this.tabsScroll.post(new PairArgRunnable(9, this, selectedTab));
        }
        // A new tag starts at the top of the list.
        this.questionList.scrollToPosition(0);
        loadQuestions(1);
    }

    /**
     * Requests one page (1-based, 20 per page) for the selected tag. Page 1 always goes out and
     * supersedes any running request; later pages are refused when no more exist or a request is
     * running. Each request captures its own requestId, so only the latest callback may change
     * state.
     */
    public final void loadQuestions(int page) {
        // No valid tab, e.g. after an empty tag list, so there is nothing to load.
        if (this.selectedTagIndex < 0 || this.selectedTagIndex >= this.tags.size()) {
            this.refreshLayout.y(false);
            this.refreshLayout.w(true);
            return;
        }
        if (page > 1 && !this.hasMore) {
            this.refreshLayout.w(true);
            return;
        }
        // A load-more arriving while any request runs is dropped, not queued.
        if (page > 1 && this.questionsLoading) {
            return;
        }
        // A page-1 request replaces a running one; bumping requestId makes the old callback's id
        // check fail.
        if (this.questionsLoading) {
            this.requestId++;
            ImageRequests.cancel(this);
        }
        this.questionsLoading = true;
        // Example: requestId 4 becomes 5 and this callback keeps 5; if a later request bumps it to
        // 6, this callback returns without effect.
        final int currentRequest = ++this.requestId;
        long tagId = this.tags.get(this.selectedTagIndex).getId();
        HttpParams params = new HttpParams();
        params.put("tagId", tagId, new boolean[0]);
        params.put("pageNum", page, new boolean[0]);
        // Page size 20 also feeds the fallback hasMore rule below.
        params.put("pageSize", 20, new boolean[0]);
        GetRequest request = (GetRequest)ImageRequests.get("https://api.campus.example/api/coriander/student/services/faq/page", params).tag(this);
        request.execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // Ignore responses of superseded requests
                if (currentRequest != CustomerFaqListActivity.this.requestId) {
                    return;
                }
                CustomerFaqListResponse.PageResponse response;
                try {
                    response = CustomerFaqListActivity.this.gson.fromJson(result.data, CustomerFaqListResponse.PageResponse.class);
                } catch (RuntimeException e) {
                    CustomerFaqListActivity.onQuestionsLoadFailed(CustomerFaqListActivity.this, page, "加载失败，点击重试");
                    return;
                }
                if (response != null && response.getCode() == 200 && response.getData() != null) {
                    // A null list counts as an empty page.
                    List<CustomerFaqListResponse.Question> questions = response.getData().getList() == null ? new ArrayList<>() : response.getData().getList();
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        CustomerFaqListActivity.this.adapter.items.clear();
                        CustomerFaqListActivity.this.adapter.addQuestions(questions);
                    } else {
                        CustomerFaqListActivity.this.adapter.addQuestions(questions);
                    }
                    CustomerFaqListActivity.this.currentPage = page;
                    // hasMore prefers totalPage, then totalCount, then a full page: totalPage 3
                    // gives true after pages 1 and 2 and false after page 3; totalCount 45 with 40
                    // rows gives true; with neither, a page of 20 gives true and 13 gives false.
                    // The last rule uses the unfiltered response size.
                    if (response.getData().getTotalPage() > 0) {
                        CustomerFaqListActivity.this.hasMore = page < response.getData().getTotalPage();
                    } else if (response.getData().getTotalCount() > 0) {
                        CustomerFaqListActivity.this.hasMore = CustomerFaqListActivity.this.adapter.getItemCount() < response.getData().getTotalCount();
                    } else {
                        CustomerFaqListActivity.this.hasMore = questions.size() >= 20;
                    }
                    CustomerFaqListActivity.this.questionsLoading = false;
                    CustomerFaqListActivity.this.refreshLayout.a(false);
                    if (page == 1) {
                        CustomerFaqListActivity.this.refreshLayout.y(true);
                    } else if (CustomerFaqListActivity.this.hasMore) {
                        CustomerFaqListActivity.this.refreshLayout.w(true);
                    } else {
                        CustomerFaqListActivity.this.refreshLayout.x();
                    }
                    CustomerFaqListActivity.this.refreshLayout.H(CustomerFaqListActivity.this.hasMore);
                    // Null hides the status text once rows exist; an empty first page shows the
                    // no-results text.
                    CustomerFaqListActivity.this.showEmptyMessage(CustomerFaqListActivity.this.adapter.getItemCount() == 0 ? "暂无相关问题" : null);
                    return;
                }
                // The server's message when it is non-empty, else the retry text.
                String message = response == null || TextUtils.isEmpty(response.getMsg()) ? "加载失败，点击重试" : response.getMsg();
                CustomerFaqListActivity.onQuestionsLoadFailed(CustomerFaqListActivity.this, page, message);
            }

            @Override
            public void onError(HttpResult<String> result) {
                if (currentRequest != CustomerFaqListActivity.this.requestId) {
                    return;
                }
                CustomerFaqListActivity.onQuestionsLoadFailed(CustomerFaqListActivity.this, page, "加载失败，点击重试");
            }
        });
    }

    /**
     * Shared failure path for question loads, static with the activity passed in. It always clears
     * questionsLoading so a page can be requested again. With no rows the message goes to the
     * status text; with rows already shown it appears as a short toast so the list stays visible.
     */
    public static void onQuestionsLoadFailed(CustomerFaqListActivity ctx, int page, String message) {
        ctx.questionsLoading = false;
        if (page == 1) {
            ctx.refreshLayout.y(false);
        } else {
            ctx.refreshLayout.w(true);
        }
        if (ctx.adapter.getItemCount() == 0) {
            ctx.showEmptyMessage(message);
        } else {
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null hides the status text; the text is replaced only when a message is given, so a hidden
     * view keeps its last text.
     */
    public final void showEmptyMessage(String message) {
        this.emptyView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (message != null) {
            this.emptyView.setText(message);
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels requests tagged with this activity before the base teardown.
        ImageRequests.cancel(this);
        super.onDestroy();
    }

    /**
     * Rounds dp times screen density, e.g. 10 dp at density 2.75 is 27.5, rounded to 28 px.
     */
    public final int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
