/*
 * Array-backed stack of Element values whose capacity starts at four and doubles when full.
 */
package app.collect;

import java.util.Arrays;

public class ObjectStack extends Element {
    public Element[] items = new Element[4];
    public int count = 0;

    public void push(Element element) {
        if (count + 1 > items.length) {
            items = Arrays.copyOf(items, items.length * 2);
        }
        items[count] = element;
        count++;
    }

    public void clear() {
        // Old references stay in the array until later pushes overwrite them.
        count = 0;
    }
}
