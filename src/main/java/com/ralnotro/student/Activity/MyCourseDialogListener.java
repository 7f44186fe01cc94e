package com.ralnotro.student.Activity;

public class MyCourseDialogListener {


}
