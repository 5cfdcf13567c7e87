/*
 * Reads a field reference from class-file bytes, then checks that copy2 adds each copy at the
 * pool's next index.
 */
package javassist.bytecode;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

public class FieldrefInfoTest {

    @Test
    public void fieldReferenceReadFromBytesIsAddedToPoolAtConsecutiveIndexes() throws Exception {
        // The two indexes are big-endian u2 values: 0,3 gives 3 and 1,2 gives 1 × 256 + 2 = 258;
        // tag 9 is the class-file constant for a field reference.
        FieldrefInfo ref = new FieldrefInfo(new DataInputStream(new ByteArrayInputStream(new byte[]{0, 3, 1, 2})), 5);
        assertEquals(9, ref.getTag());
        assertEquals("Field", ref.getTagName());
        assertEquals(3, ref.classIndex);
        assertEquals(258, ref.nameAndTypeIndex);
        ConstPool pool = new ConstPool("Owner");
        int first = pool.getSize();
        assertEquals(first, ref.copy2(pool, ref.classIndex, ref.nameAndTypeIndex));
        assertEquals(first + 1, ref.copy2(pool, 4, 5));
        assertEquals(4, pool.getFieldrefClass(first + 1));
    }
}
