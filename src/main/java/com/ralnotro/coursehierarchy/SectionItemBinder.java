package com.ralnotro.coursehierarchy;

public class SectionItemBinder {


}
