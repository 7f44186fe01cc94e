/*
 * Turns the room's LPExpressionModel list into IExpressionModel entries for the emoji panel and
 * hands that list to the fragment. Entries are built once in the constructor, each wrapping one
 * expression and reading its key and address when asked.
 */
package com.baijiayun.livebase.widgets.emoji;

import com.baijiayun.livebase.models.LPExpressionModel;

import java.util.ArrayList;
import java.util.List;

/** Gives the emoji panel the room's emojis, as the panel shows and inserts them. */
public class EmojiPresenter {
    private final EmojiFragment view;
    private final List<IExpressionModel> emojis = new ArrayList<>();

    public EmojiPresenter(EmojiFragment view, List<LPExpressionModel> expressions) {
        this.view = view;
        if (expressions != null) {
            for (final LPExpressionModel expression : expressions) {
                // Null entries are dropped, so panel positions can differ from the input list's.
                if (expression == null) {
                    continue;
                }
                emojis.add(new IExpressionModel() {
                    @Override
                    public String getBoxName() {
                        // Emojis travel in messages as their key in brackets.
                        return "[" + expression.getKey() + "]";
                    }

                    @Override
                    public String getUrl() {
                        // Read from the wrapped expression at each call, not captured at
                        // construction.
                        return expression.getUrl();
                    }
                });
            }
        }
    }

    public EmojiFragment getView() {
        return view;
    }

    /**
     * Returns the internal list itself, which the panel reads on every adapter call.
     */
    public List<IExpressionModel> getEmojis() {
        return emojis;
    }
}
