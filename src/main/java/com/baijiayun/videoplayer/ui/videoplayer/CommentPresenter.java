package com.baijiayun.videoplayer.ui.videoplayer;

import kotlin.jvm.functions.Function1;

public class CommentPresenter {
    // One entry per subscription site of the presenter: each hands the emitted value to the
    // subscriber's function. The consumers in app.subscribe, app.dispatch3 and app.listener4 pick
    // the entry by kind.
    public static void a(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void b(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void c(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void d(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void e(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void f(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void g(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void h(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void i(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void j(Function1 function, Object value) {
        function.invoke(value);
    }
}
