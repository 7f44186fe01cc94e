// Stand-in for PictureSelector 2.x PictureSimpleFragmentAdapter: the preview pager's pages
// (data = mediaList = the previewed media).
package com.luck.picture.lib.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages media from one list aliased as data and mediaList; each page is an ImageView filled
 * through PictureSelectionConfig.b1 when set, and POSITION_NONE rebuilds all pages on each data
 * change.
 */
public class PictureSimpleFragmentAdapter extends PagerAdapter {
    public final List<LocalMedia> data = new ArrayList<>();
    public final List<LocalMedia> mediaList = data;

    public void bindData(List<LocalMedia> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public LocalMedia getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LocalMedia media = data.get(position);
        if (PictureSelectionConfig.b1 != null) {
            PictureSelectionConfig.b1.loadImage(container.getContext(), media.b, view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
