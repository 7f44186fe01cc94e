package com.ralnotro.student.photoview;

public class PhotoView {

    public boolean useSubsampling;
    public boolean enabled;
    public void setLayoutParams(LayoutParams arg0) {

    }
    public void setVisibility(int arg0) {

    }
}
