/*
 * Holds a card's numeric id and its number, and shows the number as its display text through
 * DisplayItem.
 */
package com.ralnotro.student.modle;

import display.DisplayItem;

public final class CardInfo implements DisplayItem {
    String cardNo;
    int id;

    public CardInfo(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    @Override
    public final String getDisplayText() {
        return this.cardNo;
    }
}
