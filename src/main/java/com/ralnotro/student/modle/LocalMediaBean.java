/*
 * Holds one local media item: a path, a duration, width and height, a number, checked and cut
 * flags, a picture type, a position, a MIME type, and a compressed flag with a compress path and a
 * cut path. Each field has a plain getter and setter that stores values as given.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class LocalMediaBean implements Serializable {

    private String path;
    private long duration;
    private int width;
    private int height;
    private int num;
    /**
     * Named isChecked but exposed through isChecked and setChecked, so JavaBeans tools see a
     * property called checked; isCut maps to cut the same way.
     */
    private boolean isChecked;
    private boolean isCut;
    private String pictureType;
    /**
     * Public, so it can be written directly as well as through setPosition; both change the same
     * field.
     */
    public int position;
    private String mimeType;
    /**
     * compressed, compressPath, isCut and cutPath are separate; setting a flag does not fill its
     * path, and setting a path does not set the flag.
     */
    private boolean compressed;
    private String compressPath;
    private String cutPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }
}
