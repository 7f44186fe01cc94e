// Stand-in for the live-class SDK (com.baijiayun.livecore.network): the class servers' web API.
package com.baijiayun.livecore.network;

import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.network.model.LPShortResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The class servers are a service that is not rebuilt: requests fail with an IOException. The
 * static one-letter methods are the result mappers the app's callbacks call: each maps a web
 * result (or a progress value) onto its payload, the result's data when it has one.
 * Parameters are Object because the result and progress types live outside this stand-in.
 */
public class LPWebServer {
    /** Results last mapped under each key. */
    public static final Map<String, Object> keyedResults = new HashMap<>();

    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(String roomId, String token, int pageIndex) {
        return Observable.error(new IOException("no live-class web server for room " + roomId + " (page " + pageIndex + ")"));
    }

    /** Maps a result received for the given key. */
    public static Object a(String key, Object result) {
        Object data = LPJsonUtils.dataOf(result);
        synchronized (keyedResults) {
            keyedResults.put(key, data);
        }
        return data;
    }

    public static Object b(String key, Object result) {
        return a(key, result);
    }

    public static Object a(LPWebServer server, Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object d(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    /** Filter of web results: passes a result that carries data. */
    public static boolean d(LPShortResult<?> result) {
        return result != null && LPJsonUtils.dataOf(result) != null;
    }

    public static Object i(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object n(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object N(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object j0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object Q(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object S(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object i0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object a(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object L(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object s(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object g0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object l0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object e0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object Y(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object n0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object P(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object l(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object c0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object b(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object h0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object q(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object e(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object M(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object W(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object r(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object f0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object g(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object C(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object u(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object o(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object d0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object t(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object I(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object c(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object b0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object A(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object p(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object v(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object T(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object D(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object K(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object J(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object m0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object j(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object x(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object k(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object k0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object m(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object X(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object R(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object w(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object U(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object V(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object a0(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object B(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object h(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object H(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object Z(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object F(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object O(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object y(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object E(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object G(Object result) {
        return LPJsonUtils.dataOf(result);
    }

    public static Object f(Object result) {
        return LPJsonUtils.dataOf(result);
    }
}
