// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.httpresponse.LPLiveCardResModel;
import com.baijiayun.livecore.models.livereward.LPRewardCountResponse;
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel;
import com.baijiayun.livecore.models.roomresponse.LPResWatchRewardTaskListModel;
import com.baijiayun.livecore.utils.LPEventHub;
import java.util.List;
import java.util.Map;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.utils.LPJsonUtils;

public class LPLiveShowViewModel extends LPBaseViewModel {

    private LPLiveProductModel explainProduct;

    public LPLiveShowViewModel(LPSDKContext context) {
        super(context);
    }

    /** The product being explained now, or null. */
    public synchronized LPLiveProductModel getExplainProduct() {
        return explainProduct;
    }

    @Override
    protected void onEvent(Object event) {
        if (event instanceof LPLiveProductModel) {
            synchronized (this) {
                explainProduct = (LPLiveProductModel) event;
            }
        }
    }

    // GEN MultiCallbackC.java:65 LPLiveShowViewModel.c((List) obj);
    public static void c(List p0) {
        LPEventHub.GLOBAL.post(p0);
    }

    // GEN MultiCallbackC.java:68 LPLiveShowViewModel.d((Throwable) obj);
    public static void d(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN ActionListenerAdapter.java:467 return LPLiveShowViewModel.l((LPLiveShowViewModel) this.target, (LPResSellProductModel) o);
    public static Object l(LPLiveShowViewModel p0, LPResSellProductModel p1) {
        return p1;
    }

    // GEN RewardTaskMapper.java:34 return ((LPLiveShowViewModel) target).a((Map) anyConversion);
    public Object a(Map p0) {
        return p0;
    }

    // GEN RewardTaskMapper.java:36 return LPLiveShowViewModel.h((LPLiveShowViewModel) target, (LPResWatchRewardTaskListModel) anyConversion);
    public static Object h(LPLiveShowViewModel p0, LPResWatchRewardTaskListModel p1) {
        return p1;
    }

    // GEN LiveShowEventConsumer.java:23 LPLiveShowViewModel.q(viewModel, (Boolean) obj);
    public static void q(LPLiveShowViewModel p0, Boolean p1) {
        p0.post(p1);
    }

    // GEN LiveShowEventConsumer.java:25 LPLiveShowViewModel.p(viewModel, (List) obj);
    public static void p(LPLiveShowViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN LiveShowEventConsumer.java:27 LPLiveShowViewModel.n(viewModel, (Throwable) obj);
    public static void n(LPLiveShowViewModel p0, Throwable p1) {
        p0.post(p1);
    }

    // GEN ModelMapper.java:36 return LPLiveShowViewModel.a((LPRewardCountResponse) anyConversion);
    public static Object a(LPRewardCountResponse p0) {
        return p0;
    }

    // GEN LiveShowEventRouter.java:28 return LPLiveShowViewModel.t(model, (List) anyConversion);
    public static boolean t(LPLiveShowViewModel p0, List p1) {
        return p1 != null && !p1.isEmpty();
    }

    // GEN LiveShowEventRouter.java:39 LPLiveShowViewModel.g(model, (LPKVModel) anyConversion);
    public static void g(LPLiveShowViewModel p0, LPKVModel p1) {
        p0.post(p1);
    }

    // GEN LiveShowEventRouter.java:42 LPLiveShowViewModel.i(model, (Boolean) anyConversion);
    public static void i(LPLiveShowViewModel p0, Boolean p1) {
        p0.post(p1);
    }

    // GEN LiveShowEventRouter.java:45 LPLiveShowViewModel.s(model, (LPResSellProductModel) anyConversion);
    public static void s(LPLiveShowViewModel p0, LPResSellProductModel p1) {
        p0.post(p1);
    }

    // GEN RoomDataMapper.java:45 return LPLiveShowViewModel.a((LPLiveCardResModel)obj);
    public static Object a(LPLiveCardResModel p0) {
        return p0;
    }

    // GEN LiveShowHandler.java:25 LPLiveShowViewModel.e(viewModel, (List) item);
    public static void e(LPLiveShowViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN LiveShowHandler.java:27 LPLiveShowViewModel.o(viewModel, (LPLiveProductModel) item);
    public static void o(LPLiveShowViewModel p0, LPLiveProductModel p1) {
        p0.post(p1);
    }

    // GEN LiveShowHandler.java:36 return LPLiveShowViewModel.k(viewModel, (List) obj);
    public static boolean k(LPLiveShowViewModel p0, List p1) {
        return p1 != null && !p1.isEmpty();
    }

    // GEN LiveShowConsumer.java:25 LPLiveShowViewModel.u(viewModel, (Integer) obj);
    public static void u(LPLiveShowViewModel p0, Integer p1) {
        p0.post(p1);
    }

    // GEN LiveShowConsumer.java:28 LPLiveShowViewModel.f(viewModel, (LPKVModel) obj);
    public static void f(LPLiveShowViewModel p0, LPKVModel p1) {
        p0.post(p1);
    }

    // GEN CallbackRouter.java:70 LPLiveShowViewModel.c((Throwable)value);
    public static void c(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN UiCallbackAdapter.java:112 LPLiveShowViewModel.a((Throwable) t); return;
    public static void a(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN LiveRoomFunctionAdapter.java:104 return LPLiveShowViewModel.b((LPKVModel) o);
    public static boolean b(LPKVModel p0) {
        return p0 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:122 LPLiveShowViewModel.e((Throwable) o); break;
    public static void e(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN DispatchCallback.java:75 return LPLiveShowViewModel.j((LPLiveShowViewModel) target, (LPResSellProductModel) o);
    public static Object j(LPLiveShowViewModel p0, LPResSellProductModel p1) {
        return p1;
    }

    /** A web result for the live show: its payload is delivered. */
    public static void r(LPLiveShowViewModel vm, Object result) {
        vm.post(LPJsonUtils.dataOf(result));
    }
}
