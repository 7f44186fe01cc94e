// Stand-in for AndPermission's runtime permission request (shortened name): b = the permissions,
// c = the callback for granted permissions, d = the callback for denied ones, e = the permissions
// found denied; d() starts the request, c(list) runs it again for the given permissions, a()
// cancels (reports e as denied). The callbacks are the caller's own types: each is called through
// its onPermissionsDenied(List) method, else its only List method (or onAction(List) of this
// library's Action). A permission
// counts as granted when the platform reports it granted to the source's context.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.source.Source;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a_2 {
    public final Object a;
    public String[] b;
    public Object c;
    public Object d;
    public List<String> e = new ArrayList<>();

    public a_2(Object source) {
        this.a = source;
    }

    /** Starts the request. */
    public void d() {
        c(b == null ? new ArrayList<String>() : Arrays.asList(b));
    }

    /** Checks the given permissions and reports them to the granted or denied callback. */
    public void c(List<String> permissions) {
        List<String> all = new ArrayList<>(permissions);
        List<String> denied = new ArrayList<>();
        Context context = context();
        for (String permission : all) {
            if (context == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        e = denied;
        if (denied.isEmpty()) {
            dispatch(c, all);
        } else {
            dispatch(d, denied);
        }
    }

    /** Cancels the request: the denied permissions go to the denied callback. */
    public void a() {
        dispatch(d, new ArrayList<>(e));
    }

    private Context context() {
        if (a instanceof Source) {
            return ((Source) a).getContext();
        }
        if (a instanceof Context) {
            return (Context) a;
        }
        return null;
    }

    /** onPermissionsDenied(List), else the class's only public method taking just a List. */
    static Method callbackMethod(Class<?> type) {
        try {
            return type.getMethod("onPermissionsDenied", List.class);
        } catch (NoSuchMethodException ex) {
            Method found = null;
            for (Method m : type.getMethods()) {
                if (m.getDeclaringClass() != Object.class && m.getParameterTypes().length == 1
                        && m.getParameterTypes()[0] == List.class) {
                    if (found != null) {
                        return null;
                    }
                    found = m;
                }
            }
            return found;
        }
    }

    static void dispatch(Object callback, List<String> permissions) {
        if (callback == null) {
            return;
        }
        if (callback instanceof Action) {
            ((Action) callback).onAction(permissions);
            return;
        }
        Method method = callbackMethod(callback.getClass());
        if (method == null) {
            throw new IllegalArgumentException("Not a permission callback: " + callback.getClass().getName());
        }
        try {
            method.invoke(callback, permissions);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
