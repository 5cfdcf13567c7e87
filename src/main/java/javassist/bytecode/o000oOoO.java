package javassist.bytecode;

import java.util.ArrayList;
import java.util.List;

/**
 * A constant pool. Its first entry (index 0) is left unused, as in a class file.
 */
public class o000oOoO {
    private final List<Object> OooO00o = new ArrayList<>();

    public o000oOoO() {
        OooO00o.add(null);
    }

    /**
     * Adds a field reference and gives its index.
     *
     * @param classIndex       the index of the field's class
     * @param nameAndTypeIndex the index of the field's name and type
     */
    public int OooO0o0(int classIndex, int nameAndTypeIndex) {
        int index = OooO00o.size();
        OooO00o.add(new o0OO00O(classIndex, nameAndTypeIndex, index));
        return index;
    }
}
