/*
 * A constant pool entry with tag 9 for a field reference; it takes the class and name-and-type
 * index handling from MemberrefInfo and adds only its tag, its name and how it copies itself.
 */
package javassist.bytecode;

import java.io.DataInputStream;
import java.io.IOException;

class FieldrefInfo extends MemberrefInfo {
    public static final int tag = 9;

    public FieldrefInfo(int classIndex, int nameAndTypeIndex, int thisIndex) {
        super(classIndex, nameAndTypeIndex, thisIndex);
    }

    /**
     * Adds an equal entry to another pool from indexes already valid there and returns what
     * addFieldrefInfo gives back.
     */
    public int copy2(ConstPool pool, int classIndex, int nameAndTypeIndex) {
        return pool.addFieldrefInfo(classIndex, nameAndTypeIndex);
    }

    public FieldrefInfo(DataInputStream in, int thisIndex) throws IOException {
        super(in, thisIndex);
    }

    public String getTagName() {
        return "Field";
    }

    public int getTag() {
        return tag;
    }
}
