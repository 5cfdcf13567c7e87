package javassist.bytecode;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A constant that refers to a member: the index of its class and of its name and type.
 */
abstract class o0000 {
    /** This constant's index in its pool. */
    public final int OooO00o;
    /** The index of the member's class. */
    public final int OooO0O0;
    /** The index of the member's name and type. */
    public final int OooO0o0;

    public o0000(int cb, int ci, int thisIndex) {
        OooO00o = thisIndex;
        OooO0O0 = cb;
        OooO0o0 = ci;
    }

    public o0000(DataInputStream in, int thisIndex) throws IOException {
        this(in.readUnsignedShort(), in.readUnsignedShort(), thisIndex);
    }
}
