/*
 * Editable item that exposes position, scale, rotation in degrees and a pivot point so it can be
 * moved, scaled and rotated.
 */
package app.editor.overlay;

import com.ralnotro.student.editorImg.EditableItem;

public interface Transformable extends EditableItem {

    void setX(float x);

    void setY(float y);

    float getX();

    float getY();

    void setScale(float scale);

    float getScale();

    void setRotation(float degrees);

    float getRotation();

    float getPivotX();

    float getPivotY();
}
