package com.ralnotro.student.netUrl;

public class HttpRequests {


}
