// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.httpresponse.LPLiveCardResModel;
import com.baijiayun.livecore.models.livereward.LPRewardCountResponse;
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel;
import com.baijiayun.livecore.models.roomresponse.LPResWatchRewardTaskListModel;
import com.baijiayun.livecore.utils.LPEventHub;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.utils.LPJsonUtils;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPLiveShowViewModel extends LPBaseViewModel {

    private LPLiveProductModel explainProduct;
    private final PublishSubject<List<LPLiveProductModel>> productLists = PublishSubject.create();
    private final PublishSubject<LPLiveProductModel> explainedProducts = PublishSubject.create();

    public LPLiveShowViewModel(LPSDKContext context) {
        super(context);
    }

    /** The product being explained now, or null. */
    public synchronized LPLiveProductModel getExplainProduct() {
        return explainProduct;
    }

    /** The room's product list, each time the teacher's side sets it. */
    public Observable<List<LPLiveProductModel>> getObservableOfProductList() {
        return productLists;
    }

    /** The product the teacher's side starts explaining. */
    public Observable<LPLiveProductModel> getObservableOfExplainProduct() {
        return explainedProducts;
    }

    @Override
    protected void onEvent(Object event) {
        if (event instanceof LPLiveProductModel) {
            synchronized (this) {
                explainProduct = (LPLiveProductModel) event;
            }
            explainedProducts.onNext((LPLiveProductModel) event);
        } else if (event instanceof List) {
            List<LPLiveProductModel> products = new ArrayList<>();
            for (Object item : (List<?>) event) {
                if (!(item instanceof LPLiveProductModel)) {
                    return;
                }
                products.add((LPLiveProductModel) item);
            }
            productLists.onNext(products);
        }
    }

    // Called from MultiCallbackC.java.
    public static void c(List value) {
        LPEventHub.GLOBAL.post(value);
    }

    // Called from MultiCallbackC.java.
    public static void d(Throwable value) {
        LPEventHub.report(value);
    }

    // Called from ActionListenerAdapter.java.
    public static Object l(LPLiveShowViewModel vm, LPResSellProductModel value) {
        return value;
    }

    // Called from RewardTaskMapper.java.
    public Object a(Map value) {
        return value;
    }

    // Called from RewardTaskMapper.java.
    public static Object h(LPLiveShowViewModel vm, LPResWatchRewardTaskListModel value) {
        return value;
    }

    // Called from LiveShowEventConsumer.java.
    public static void q(LPLiveShowViewModel vm, Boolean value) {
        vm.post(value);
    }

    // Called from LiveShowEventConsumer.java.
    public static void p(LPLiveShowViewModel vm, List value) {
        vm.post(value);
    }

    // Called from LiveShowEventConsumer.java.
    public static void n(LPLiveShowViewModel vm, Throwable value) {
        vm.post(value);
    }

    // Called from ModelMapper.java.
    public static Object a(LPRewardCountResponse value) {
        return value;
    }

    // Called from LiveShowEventRouter.java.
    public static boolean t(LPLiveShowViewModel vm, List value) {
        return value != null && !value.isEmpty();
    }

    // Called from LiveShowEventRouter.java.
    public static void g(LPLiveShowViewModel vm, LPKVModel value) {
        vm.post(value);
    }

    // Called from LiveShowEventRouter.java.
    public static void i(LPLiveShowViewModel vm, Boolean value) {
        vm.post(value);
    }

    // Called from LiveShowEventRouter.java.
    public static void s(LPLiveShowViewModel vm, LPResSellProductModel value) {
        vm.post(value);
    }

    // Called from RoomDataMapper.java.
    public static Object a(LPLiveCardResModel value) {
        return value;
    }

    // Called from LiveShowHandler.java.
    public static void e(LPLiveShowViewModel vm, List value) {
        vm.post(value);
    }

    // Called from LiveShowHandler.java.
    public static void o(LPLiveShowViewModel vm, LPLiveProductModel value) {
        vm.post(value);
    }

    // Called from LiveShowHandler.java.
    public static boolean k(LPLiveShowViewModel vm, List value) {
        return value != null && !value.isEmpty();
    }

    // Called from LiveShowConsumer.java.
    public static void u(LPLiveShowViewModel vm, Integer value) {
        vm.post(value);
    }

    // Called from LiveShowConsumer.java.
    public static void f(LPLiveShowViewModel vm, LPKVModel value) {
        vm.post(value);
    }

    // Called from CallbackRouter.java.
    public static void c(Throwable value) {
        LPEventHub.report(value);
    }

    // Called from UiCallbackAdapter.java.
    public static void a(Throwable value) {
        LPEventHub.report(value);
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static boolean b(LPKVModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static void e(Throwable value) {
        LPEventHub.report(value);
    }

    // Called from DispatchCallback.java.
    public static Object j(LPLiveShowViewModel vm, LPResSellProductModel value) {
        return value;
    }

    /** A web result for the live show: its payload is delivered. */
    public static void r(LPLiveShowViewModel vm, Object result) {
        vm.post(LPJsonUtils.dataOf(result));
    }
}
