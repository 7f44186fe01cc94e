package com.ralnotro.student.Myview;

import photo.viewer.PhotoPagerAdapter;

public class ViewPagerFixed {

    public void setOffscreenPageLimit(int arg0) {

    }
    public void setAdapter(PhotoPagerAdapter arg0) {

    }
    public void setCurrentItem(int arg0) {

    }
}
