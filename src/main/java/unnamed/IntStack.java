/*
 * Keeps a stack of ints in a public array that grows when needed, with top counting the used
 * slots. push, pushTriple and pushQuad append one, three or four values and double the array by
 * copying when it runs short, while pop and peekOr read from the top. sortRange and swapTriples
 * treat the stored values as groups of three consecutive ints.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] data;
    public int top;

    public IntStack() {
        this.data = new int[10];
    }

    public IntStack(int capacity) {
        this.data = new int[capacity];
    }

    public final int peekOr(int defaultValue) {
        // top is a count, so the last value sits at top - 1; an empty stack (top 0) returns
        // defaultValue.
        int last = this.top - 1;
        return last >= 0 ? this.data[last] : defaultValue;
    }

    public final int pop() {
        top--;
        return data[top];
    }

    public final void push(int value) {
        int[] elementData = this.data;
        int size = this.top;
        if (size >= elementData.length) {
            elementData = Arrays.copyOf(elementData, elementData.length * 2);
            data = elementData;
        }
        elementData[size] = value;
        top = size + 1;
    }

    public final void pushTriple(int first, int second, int offset) {
        int initialSize = this.top;
        int[] elementData = this.data;
        int newSize = initialSize + 3;
        if (newSize >= elementData.length) {
            elementData = Arrays.copyOf(elementData, elementData.length * 2);
            data = elementData;
        }
        // The first two values are stored shifted by offset, and offset itself follows:
        // pushTriple(2, 5, 10) appends 12, 15, 10.
        elementData[initialSize] = first + offset;
        elementData[initialSize + 1] = second + offset;
        elementData[initialSize + 2] = offset;
        this.top = newSize;
    }

    public final void pushQuad(int first, int second, int third, int fourth) {
        int initialSize = this.top;
        int[] elementData = this.data;
        int newSize = initialSize + 4;
        if (newSize >= elementData.length) {
            elementData = Arrays.copyOf(elementData, elementData.length * 2);
            data = elementData;
        }
        elementData[initialSize] = first;
        elementData[initialSize + 1] = second;
        elementData[initialSize + 2] = third;
        elementData[initialSize + 3] = fourth;
        this.top = newSize;
    }

    // Quicksort over triples, ordered by their first and then their second value.
    public final void sortRange(int start, int end) {
        if (start < end) {
            int pivot = end;
            // boundary is the start of the last triple already known to sort at or before the
            // pivot. It begins one triple before start, so the first match lands at start.
            int boundary = start - 3;
            for (int cursor = start; cursor < pivot; cursor += 3) {
                int[] values = this.data;
                int current = values[cursor];
                int pivotValue = values[pivot];
                if (current < pivotValue || (current == pivotValue && values[cursor + 1] <= values[pivot + 1])) {
                    boundary += 3;
                    swapTriples(boundary, cursor);
                }
            }
            // Moves the pivot just past the smaller triples. For first values 5, 1, 3 at offsets
            // 0, 3, 6, only 1 passes, boundary becomes 0 and the swap gives 1, 5, 3. Swapping
            // offset 3 with 6 then gives 1, 3, 5.
            swapTriples(boundary + 3, pivot);
            sortRange(start, boundary);
            sortRange(boundary + 6, pivot);
        }
    }

    public final void swapTriples(int first, int second) {
        int tmp = this.data[first];
        this.data[first] = this.data[second];
        this.data[second] = tmp;
        int tmp2 = this.data[first + 1];
        this.data[first + 1] = this.data[second + 1];
        this.data[second + 1] = tmp2;
        int tmp3 = this.data[first + 2];
        this.data[first + 2] = this.data[second + 2];
        this.data[second + 2] = tmp3;
    }
}
