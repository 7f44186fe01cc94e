package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MyClassServicesBean implements Serializable {
}
