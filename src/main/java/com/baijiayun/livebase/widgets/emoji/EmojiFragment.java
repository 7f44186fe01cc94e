/*
 * Shows the emojis from an EmojiPresenter in a seven-column grid and reports taps to an
 * EmojiSelectCallBack. The presenter and callback are plain fields set from outside; the adapter
 * and click handler read them through emojis() at each call rather than copying the list. Each
 * cell is an ImageView loaded with Glide from the emoji's address.
 */
package com.baijiayun.livebase.widgets.emoji;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

/** The emoji panel: a grid of the presenter's emojis; a tap tells the callback which one. */
public class EmojiFragment extends Fragment {
    /**
     * Seven emojis per grid row.
     */
    private static final int COLUMNS = 7;
    private EmojiPresenter presenter;
    private EmojiSelectCallBack callBack;

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    public void setPresenter(EmojiPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCallBack(EmojiSelectCallBack callBack) {
        this.callBack = callBack;
    }

    private List<IExpressionModel> emojis() {
        // Without a presenter the grid is empty; once set, later adapter calls read the
        // presenter's list.
        return presenter == null ? Collections.<IExpressionModel>emptyList() : presenter.getEmojis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cell height is 40 dp in pixels, e.g. density 3 gives 120 px.
        final int size = (int) (40 * inflater.getContext().getResources().getDisplayMetrics().density);
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis().size();
            }

            @Override
            public Object getItem(int position) {
                return emojis().get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled cell when it is an ImageView, otherwise makes a new one.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                // Width fills the column; only the height is fixed.
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = emojis().get(position).getUrl();
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(image).load(url).into(image);
                } else {
                    // Clears the picture so a recycled cell does not keep showing a previous
                    // emoji.
                    image.setImageDrawable(null);
                }
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (callBack != null) {
                // The grid position indexes the same list the adapter showed; with no callback the
                // tap does nothing.
                callBack.onEmojiSelected(emojis().get(position));
            }
        });
        return grid;
    }
}
