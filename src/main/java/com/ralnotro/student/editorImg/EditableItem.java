package com.ralnotro.student.editorImg;

/** An item placed on the edited image (a sticker) that can be shown or hidden. */
public interface EditableItem {

    void setVisibility(int visibility);

    int getVisibility();
}
