package javassist.bytecode;

import java.io.DataInputStream;
import java.io.IOException;

class o0OO00O extends o0000 {
    public static final int OooO0Oo = 9;

    public o0OO00O(int cb, int ci, int thisIndex) {
        super(cb, ci, thisIndex);
    }

    public int OooO0oo(o000oOoO pool, int cb, int ci) {
        return pool.OooO0o0(cb, ci);
    }

    public o0OO00O(DataInputStream in, int thisIndex) throws IOException {
        super(in, thisIndex);
    }

    public String OooO() {
        return "Field";
    }

    public int OooO0OO() {
        return OooO0Oo;
    }
}
