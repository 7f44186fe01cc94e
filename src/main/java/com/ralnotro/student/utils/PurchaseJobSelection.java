package com.ralnotro.student.utils;

import java.io.Serializable;

/**
 * The job position chosen for a course that is sold per position. Passed between screens as an
 * intent extra, so it is Serializable.
 */
public final class PurchaseJobSelection implements Serializable {
    private static final long serialVersionUID = 1L;

    public final long goodsId;
    /** Job info id; 0 or less means no position. */
    public final long id;
    public final String recruitingPosition;
    public final String positionCode;
    /** Id of the queue order this selection came from, 0 when chosen directly. */
    public final long queueOrderId;
    /** Text shown for the selection. */
    public final String name;

    public PurchaseJobSelection(long goodsId, long id, String recruitingPosition, String positionCode,
                                long queueOrderId, String name) {
        this.goodsId = goodsId;
        this.id = id;
        this.recruitingPosition = recruitingPosition;
        this.positionCode = positionCode;
        this.queueOrderId = queueOrderId;
        this.name = name;
    }

    /** True when this selection names a position of the given goods. */
    public boolean isValidFor(long goodsId) {
        return goodsId > 0 && this.goodsId == goodsId && id > 0;
    }

    /** True when this selection came from a queue order of the given goods. */
    public boolean isQueueFor(long goodsId) {
        return isValidFor(goodsId) && queueOrderId > 0;
    }
}
