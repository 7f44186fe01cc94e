package app.ui2;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the items of a list together with a parallel list of texts.
 *
 * {@code acquire} hands out a token for an item that has no state yet or was cancelled.
 * {@code commit} stores the text for a held token and rebuilds the text list.
 * {@code cancel} releases a held token and marks the item as pending.
 * {@code removeAt} erases item and text state together by position.
 */
public final class SelectionTracker<T> {

    /** Parallel item and text lists. */
    public final List<T> items;
    public final List<String> texts;

    /** Identity map from item to its selection state. */
    public final IdentityHashMap stateByItem = new IdentityHashMap<>();
    /** The same map as stateByItem, under the name ResubmitHomeworkActivity reads. */
    public final IdentityHashMap states = stateByItem;

    /**
     * @param items source item list
     * @param texts source text list (same indices as {@code items})
     * @param allowEmpty when true, every text is recorded; when false, null or empty texts are skipped
     */
    public SelectionTracker(List<T> items, List<String> texts, boolean allowEmpty) {
        this.items = items;
        this.texts = texts;
        // Only positions present in both lists are paired; extra entries in the longer list get no
        // state.
        int count = Math.min(items.size(), texts.size());
        for (int i = 0; i < count; ++i) {
            String text = texts.get(i);
            // Skipped items have no state, so acquire will later hand out a token for them.
            if (allowEmpty || (text != null && !text.isEmpty())) {
                SelectionState state = new SelectionState();
                state.text = text;
                // Keyed by identity: two equal but distinct items keep separate state.
                stateByItem.put(items.get(i), state);
            }
        }
    }

    public final boolean isHeld(SelectionToken<T> token) {
        if (token == null) return false;
        T item = token.value;
        // An item removed from the list counts as not held even if its state entry remains.
        if (indexOf(item) < 0) return false;
        SelectionState state = (SelectionState) stateByItem.get(item);
        // The token is compared by identity, so a token from an earlier acquire stops working once
        // the item is cancelled and acquired again.
        return state != null && state.owner == token;
    }

    /**
     * Acquire an item. Returns a fresh token if the item has no state yet or is
     * pending; returns null if the item is not listed or is held or committed.
     */
    public final SelectionToken<T> acquire(T item) {
        if (indexOf(item) < 0) return null;
        SelectionState state = (SelectionState) stateByItem.get(item);
        if (state == null) {
            state = new SelectionState();
            stateByItem.put(item, state);
        } else if (!state.pending) {
            return null; // held or committed
        }
        SelectionToken<T> token = new SelectionToken<>(item);
        state.owner = token;
        state.pending = false;
        return token;
    }

    /**
     * Commit a held selection. Writes {@code text} and syncs the text list;
     * a null or empty text is ignored.
     */
    public final void commit(SelectionToken token, String text) {
        if (!isHeld(token)) return;
        // A null or empty text returns early and leaves the token held.
        if (text == null || text.isEmpty()) return;
        SelectionState state = (SelectionState) stateByItem.get(token.value);
        // With owner null and pending false the item counts as committed, and acquire refuses it
        // from then on.
        state.owner = null;
        state.text = text;
        state.pending = false;
        syncTexts();
    }

    /** Cancel: clears the owner token and marks the item as pending. */
    public final boolean cancel(SelectionToken<T> token) {
        if (!isHeld(token)) return false;
        SelectionState state = (SelectionState) stateByItem.get(token.value);
        state.owner = null;
        // pending lets acquire hand out a new token; the cancelled token no longer passes isHeld.
        state.pending = true;
        return true;
    }

    /** Remove by position. Clears all state for that item and syncs visible text. */
    public final boolean removeAt(int position) {
        if (position < 0 || position >= items.size()) return false;
        // Only the item list is edited here; the text list is rebuilt from state, not removed by
        // index.
        T item = items.remove(position);
        stateByItem.remove(item);
        syncTexts();
        return true;
    }

    /** Removes every entry that still has an active owner token. */
    public final void clearActive() {
        // Removed entries lose their text; a later acquire on such an item starts from fresh
        // state.
        for (Iterator it = stateByItem.values().iterator(); it.hasNext();) {
            SelectionState s = (SelectionState) it.next();
            if (s.owner != null) it.remove();
        }
    }

    /** Rebuilds the text list from entries that are neither held nor pending. */
    public final void syncTexts() {
        // After this, texts no longer lines up with items: held, pending and stateless items are
        // left out. Example: items [a, b, c] with b held gives [text of a, text of c].
        texts.clear();
        // Preserve order of items list.
        for (T item : items) {
            SelectionState state = (SelectionState) stateByItem.get(item);
            if (state == null) continue;
            if (state.owner == null && !state.pending) {
                texts.add(state.text);
            }
        }
    }

    public final int indexOf(T item) {
        for (int i = 0; i < items.size(); ++i) {
            // Identity comparison; the first matching position wins.
            if (items.get(i) == item) return i;
        }
        return -1;
    }

    /**
     * Per-item selection state: its text, the pending flag and the current owner token.
     * {@link #isHeld} and {@link #commit} compare the owner token by identity.
     */
    public static final class SelectionState {
        public String text;
        public boolean pending;
        public SelectionToken<?> owner;
    }

    /**
     * The token a caller holds for an acquired item.
     */
    public static final class SelectionToken<T> {
        public final T value;

        @SuppressWarnings("unchecked")
        public SelectionToken(Object value) {
            this.value = (T) value;
        }
    }

    public final boolean remove(int position) {
        return removeAt(position);
    }

    /** Drops the entries still held by a token, as when the owner goes away. */
    public final void release() {
        clearActive();
    }
}
