/*
 * Shows a list of image paths, taken from the launching intent, as swipeable pages that open at a
 * chosen index. onCreate reads "position" and "images" from the intent, builds a photo pager
 * adapter over the list and installs it on the pager. Page events go to a page listener, and the
 * header back button uses a close listener, both built with this activity. Back presses finish the
 * screen with a fade transition.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.viewmodel.ActivityStack;

import app.listeners.ImageGalleryCloseListener;
import app.listeners.ImageGalleryPageListener;

import com.ralnotro.student.Myview.ViewPagerFixed;
import com.ralnotro.student.R;

import photo.viewer.PhotoPagerAdapter;

import java.util.ArrayList;

public class ImageGalleryActivity extends AppCompatActivity {

    /**
     * Image path strings from the intent's "images" extra. After onCreate this is never null,
     * because a missing extra becomes an empty list.
     */
    public ArrayList images;

    /**
     * Index of the page to show first; it is 0 when the intent has no "position" extra.
     */
    public int position;

    public ViewPagerFixed viewPager;

    public TextView titleView;

    @Override
    public final void onBackPressed() {
        // overridePendingTransition has to follow finish so that the fade animations replace the
        // default exit transition for this close.
        finish();
        overridePendingTransition(R.anim.alpha_fade_in, R.anim.alpha_fade_out);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers this screen with the shared activity stack before the layout is set.
        ActivityStack.getInstance().pushActivity(this);
        setContentView(R.layout.activity_touch_gallery);
        Intent intent = getIntent();
        this.position = intent.getIntExtra("position", 0);
        this.images = intent.getStringArrayListExtra("images");
        // A null list is replaced with an empty one, so the adapter below always receives a
        // non-null list.
        if (this.images == null) {
            this.images = new ArrayList();
        }
        this.titleView = (TextView) findViewById(R.id.textHeadTitle);
        this.titleView.setText("示例学堂");
        ((RelativeLayout) findViewById(R.id.rl_btnBack)).setOnClickListener(new ImageGalleryCloseListener(this));
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(this, this.images);
        photoPagerAdapter.pageListener = new ImageGalleryPageListener(this);
        ViewPagerFixed viewPagerFixed = (ViewPagerFixed) findViewById(R.id.viewer);
        this.viewPager = viewPagerFixed;
        // Keeps up to three pages on each side of the current one alive, so nearby images do not
        // have to be rebuilt while swiping.
        viewPagerFixed.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(photoPagerAdapter);
        // This runs after setAdapter because the pager needs a page count to place the current
        // item. An index outside the list is clamped to the valid range.
        this.viewPager.setCurrentItem(this.position);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
