package com.ralnotro.student.Activity;

public class FamousClickListener {


}
