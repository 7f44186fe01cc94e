// Stand-in for PictureSelector 2.x PictureExternalPreviewActivity: pages through the images given
// under "previewSelectList" (LocalMedia) starting at "position"; a tap closes it.
package com.luck.picture.lib;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {
    protected final List<LocalMedia> images = new ArrayList<>();
    protected ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<LocalMedia> list = getIntent().getParcelableArrayListExtra("previewSelectList");
        if (list != null) {
            images.addAll(list);
        }
        viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(0xff000000);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                show(view, images.get(position));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    protected void show(ImageView view, LocalMedia media) {
        String path = media.o && media.e != null ? media.e : (media.j && media.f != null ? media.f : media.b);
        if (path == null) {
            return;
        }
        if (PictureSelectionConfig.b1 != null) {
            PictureSelectionConfig.b1.loadImage(this, path, view);
        } else if (path.startsWith("content:") || path.startsWith("file:")) {
            view.setImageURI(Uri.parse(path));
        } else {
            view.setImageURI(Uri.fromFile(new File(path)));
        }
    }
}
