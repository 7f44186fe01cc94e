package com.ralnotro.student.editorImg;

public class EditableItem {


}
