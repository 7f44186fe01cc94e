/*
 * Text to draw with its color and size; the constructor always replaces the white and 12 defaults,
 * and toString leaves out the size.
 */
package app.editor.overlay;

import android.graphics.Color;

/**
 * 绘制文本
 */
public final class TextItem {

    public final String text;   // 文本内容
    public int color = Color.WHITE; // 文本颜色
    public float textSize = 12;         // 文本大小

    public TextItem(String text, int color, float textSize) {
        this.text = text;
        this.color = color;
        this.textSize = textSize;
    }

    @Override
    public String toString() {
        return "IMGText{" +
                "text='" + text + '\'' +
                ", color=" + color +
                '}';
    }
}
