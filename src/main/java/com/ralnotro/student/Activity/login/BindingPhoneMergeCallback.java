package com.ralnotro.student.Activity.login;

public class BindingPhoneMergeCallback {


}
