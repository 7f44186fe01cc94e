/*
 * Builds bottom-sheet pickers for PaperRegistrationActivity. showPicker shows one flat list: it
 * drops unusable options, inflates the picker layout, fills an OptionAdapter, scrolls to the
 * current choice and sizes the sheet through SheetShowListener. PickerState drives a two-level
 * province/city list in the same layout. It uses one OptionAdapter whose taps reach
 * ClickRouter.onSelect, which calls refresh to switch between the area list and the chosen area's
 * children. filterValid and scrollToOption serve both paths.
 */
package app.ui.menu;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.question.GonganAreaBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.CallbackHub;
import app.dispatch2.MultiViewClickListener;
import ui.listeners.ActionClickListener;
import app.ui2.CommonUtils;

public final class PickerHelper {

    public static void showPicker(PaperRegistrationActivity host, String title,
                                  List<? extends GonganAreaBean.Option> options, long selectedId,
                                  OptionChooseListener listener) {
        // A finishing or destroyed activity cannot show a dialog, so nothing is built.
        if (host.isFinishing() || host.isDestroyed()) {
            return;
        }

        ArrayList<GonganAreaBean.Option> valid = filterValid(options);
        // With no named option left there is nothing to choose, so no sheet appears.
        if (valid.isEmpty()) {
            return;
        }

        BottomSheetDialog sheet = new BottomSheetDialog(host, R.style.CommentBottomSheetStyle);
        FrameLayout container = new FrameLayout(host);
        View content = LayoutInflater.from(host)
                .inflate(R.layout.dialog_paper_registration_picker, container, false);
        sheet.setContentView(content);

        TextView tvTitle = (TextView) content.findViewById(R.id.tv_picker_title);
        tvTitle.setText(title);
        View breadcrumb = content.findViewById(R.id.ll_picker_breadcrumb);
        // The breadcrumb row belongs to the two-level picker, so a flat list hides it.
        breadcrumb.setVisibility(View.GONE);
        content.findViewById(R.id.tv_picker_back).setOnClickListener(new ActionClickListener(sheet, 9));

        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.rv_registration_picker);
        recyclerView.setLayoutManager(new LinearLayoutManager(host));
        OptionAdapter adapter = new OptionAdapter(new CallbackHub(13, listener, sheet));
        recyclerView.setAdapter(adapter);
        adapter.setOptions(valid, selectedId);
        // This runs right after setOptions so the list opens at the current choice, or at the top
        // when no option matches.
        scrollToOption(recyclerView, valid, selectedId);

        int displayCount = valid.size();
        int listVisible = Math.min(8, displayCount);
        float density = host.getResources().getDisplayMetrics().density;
        // The height allows up to eight 50dp rows plus 53dp for the header. For example, 3 options
        // at density 2 give 3*100 + 106 = 406px; SheetShowListener then caps this at 68% of the
        // screen.
        int listHeight = listVisible * Math.round(50 * density);
        int sheetMax = listHeight + Math.round(53 * density);

        sheet.setOnShowListener(new SheetShowListener(sheet, content, sheetMax));
        sheet.show();
    }

    /**
     * Behaves exactly like showPicker, which it calls with the same arguments.
     */
    public static void showOptionPicker(PaperRegistrationActivity host, String title,
                                        List<? extends GonganAreaBean.Option> options, long selectedId,
                                        OptionChooseListener listener) {
        showPicker(host, title, options, selectedId, listener);
    }

    /**
     * Returns a new list without null entries or entries whose name is blank after trimming; a
     * null input gives an empty list, and the input list is left unchanged.
     */
    public static ArrayList<GonganAreaBean.Option> filterValid(List<? extends GonganAreaBean.Option> options) {
        ArrayList<GonganAreaBean.Option> valid = new ArrayList<GonganAreaBean.Option>();
        if (options == null) {
            return valid;
        }
        for (GonganAreaBean.Option option : options) {
            if (option != null && !TextUtils.isEmpty(option.getName().trim())) {
                valid.add(option);
            }
        }
        return valid;
    }

    public static void scrollToOption(RecyclerView recyclerView,
                                      List<? extends GonganAreaBean.Option> options, long selectedId) {
        // Falls back to row 0 when selectedId is negative or matches no option; the first matching
        // id wins.
        int targetPos = 0;
        if (options != null && selectedId >= 0) {
            for (int i = 0; i < options.size(); i++) {
                GonganAreaBean.Option opt = options.get(i);
                if (opt != null && opt.getId() == selectedId) {
                    targetPos = i;
                    break;
                }
            }
        }
        // Stopping a running scroll keeps a fling from moving the list after the jump; offset 0
        // puts the target row at the top. Other layout managers are not scrolled.
        recyclerView.stopScroll();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(targetPos, 0);
        }
    }

    public interface OptionChooseListener {
        void onChoose(GonganAreaBean.Option option);
    }

    public interface OptionSelectListener {
        void onSelect(GonganAreaBean.Option option);
    }

    public interface PickerMarker {}

    /**
     * Single-choice list adapter that holds its own copy of the options and highlights the row
     * whose id equals selectedId.
     */
    public static final class OptionAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final ArrayList<GonganAreaBean.Option> items = new ArrayList<>();

        /**
         * -1 when nothing is highlighted, as PickerState passes when no area or city is chosen.
         */
        public long selectedId = -1;

        public final OptionSelectListener listener;

        public OptionAdapter(OptionSelectListener listener) {
            this.listener = listener;
        }

        /**
         * Replaces every item and rebinds all rows; a null list clears the adapter.
         */
        public final void setOptions(List<? extends GonganAreaBean.Option> options, long selectedId) {
            this.items.clear();
            if (options != null) {
                this.items.addAll(options);
            }
            this.selectedId = selectedId;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = CommonUtils.inflate(parent, R.layout.item_paper_registration_picker, parent, false);
            return new OptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OptionViewHolder vh = (OptionViewHolder) holder;
            GonganAreaBean.Option item = this.items.get(position);
            // The selected row gets red text and a visible marker (0 is VISIBLE, 8 is GONE); other
            // rows get dark gray text with the marker removed from layout.
            boolean selected = item.getId() == this.selectedId;
            vh.nameView.setText(item.getName());
            String color = selected ? "#FF4D4F" : "#333333";
            vh.nameView.setTextColor(Color.parseColor(color));
            vh.selectedView.setVisibility(selected ? 0 : 8);
            vh.itemView.setOnClickListener(new MultiViewClickListener(14, this, item));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public final TextView selectedView;

        public OptionViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.tv_picker_item_name);
            this.selectedView = (TextView) itemView.findViewById(R.id.tv_picker_item_selected);
        }
    }

    /**
     * State of the two-level picker: when hasSelection is false the area list shows; when it is
     * true the children of selectedArea show, with selectedOptionId marked.
     */
    public static final class PickerState {

        public final BottomSheetDialog sheet;

        public final PickerMarker host;

        public final List<GonganAreaBean.Area> areas;

        public final TextView backView;

        public final TextView provinceView;

        public final TextView cityView;

        public final RecyclerView listView;

        public final OptionAdapter adapter;

        public boolean hasSelection;

        public long selectedOptionId;

        public GonganAreaBean.Area selectedArea;

        /**
         * host only supplies the Context for the layout manager; host2 is stored and later
         * unwrapped by ClickRouter.onSelect to reach the activity. The constructor sets no
         * options, so the list stays empty until refresh runs. A known areaId opens the picker
         * directly at the city level.
         */
        public PickerState(PaperRegistrationActivity host,
                           BottomSheetDialog sheet,
                           View content, ArrayList<GonganAreaBean.Area> areas, long areaId, long optionId,
                           ListenerDispatcher host2) {
            this.sheet = sheet;
            this.areas = areas;
            this.host = host2;
            this.selectedOptionId = optionId;
            this.backView = (TextView) content.findViewById(R.id.tv_picker_back);
            this.provinceView = (TextView) content.findViewById(R.id.tv_picker_province);
            this.cityView = (TextView) content.findViewById(R.id.tv_picker_city);
            this.listView = (RecyclerView) content.findViewById(R.id.rv_registration_picker);
            this.listView.setLayoutManager(new LinearLayoutManager(host));
            this.adapter = new OptionAdapter(new ClickRouter(this, 0));
            this.listView.setAdapter(this.adapter);
            this.selectedArea = findArea(areaId);
            this.hasSelection = this.selectedArea != null;
        }

        /**
         * A linear scan that returns the first area with the id, or null if none matches; areas
         * must not be null.
         */
        public final GonganAreaBean.Area findArea(long areaId) {
            for (GonganAreaBean.Area area : this.areas) {
                if (area.getId() == areaId) {
                    return area;
                }
            }
            return null;
        }

        public final void refresh() {
            // At the area level, the province label shows the chosen area or the placeholder text,
            // the city label is hidden, and the list shows all areas unfiltered with the current
            // area marked.
            if (!this.hasSelection || this.selectedArea == null) {
                this.provinceView.setText(this.selectedArea != null ? this.selectedArea.getName() : "请选择");
                this.cityView.setVisibility(View.GONE);
                long provinceId = this.selectedArea == null ? -1 : this.selectedArea.getId();
                this.adapter.setOptions(this.areas, provinceId);
                scrollToOption(this.listView, this.areas,
                        this.selectedArea != null ? this.selectedArea.getId() : -1);
                return;
            }
            this.provinceView.setText(this.selectedArea.getName());
            // The city label falls back to the placeholder when selectedOptionId matches no valid
            // child, for example -1 right after switching areas.
            String cityName = "请选择";
            if (this.selectedArea != null) {
                Iterator it = filterValid(this.selectedArea.getChildren()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    GonganAreaBean.Option item = (GonganAreaBean.Option) it.next();
                    if (item.getId() == this.selectedOptionId) {
                        cityName = item.getName();
                        break;
                    }
                }
            }
            this.cityView.setText(cityName);
            this.cityView.setVisibility(View.VISIBLE);
            ArrayList<GonganAreaBean.Option> childOptions = filterValid(
                    this.selectedArea.getChildren());
            this.adapter.setOptions(childOptions, this.selectedOptionId);
            scrollToOption(this.listView, childOptions, this.selectedOptionId);
        }
    }
}
