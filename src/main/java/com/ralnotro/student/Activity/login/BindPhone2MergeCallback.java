package com.ralnotro.student.Activity.login;

public class BindPhone2MergeCallback {


}
