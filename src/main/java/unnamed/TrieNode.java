/*
 * Trie node keyed by the int that TypefaceEmojiRasterizer.getCodepointAt returns at each index, with children in a SparseArray.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {

    public final SparseArray children;

    public androidx.emoji2.text.TypefaceEmojiRasterizer value;

    public TrieNode(int initialCapacity) {
        this.children = new SparseArray(initialCapacity);
    }

    public final void insert(androidx.emoji2.text.TypefaceEmojiRasterizer word, int index, int length) {
        int c = word.getCodepointAt(index);
        SparseArray children = this.children;
        TrieNode child = (TrieNode)children.get(c);
        if(child == null) {
            child = new TrieNode(1);
            children.put(word.getCodepointAt(index), child);
        }
        // index runs up to and including length: insert(w, 0, 2) makes nodes for a(0), a(1) and
        // a(2) and stores w in the third.
        if(length > index) {
            child.insert(word, index + 1, length);
        } else {
            child.value = word;
        }
    }
}
