package javassist.bytecode;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

public class o0OO00OTest {

    @Test
    public void fieldReferenceReadFromBytesIsAddedToPoolAtConsecutiveIndexes() throws Exception {
        o0OO00O ref = new o0OO00O(new DataInputStream(new ByteArrayInputStream(new byte[]{0, 3, 1, 2})), 5);
        assertEquals(9, ref.OooO0OO());
        assertEquals("Field", ref.OooO());
        assertEquals(3, ref.OooO0O0);
        assertEquals(258, ref.OooO0o0);
        o000oOoO pool = new o000oOoO();
        assertEquals(1, ref.OooO0oo(pool, ref.OooO0O0, ref.OooO0o0));
        assertEquals(2, ref.OooO0oo(pool, 4, 5));
    }
}
