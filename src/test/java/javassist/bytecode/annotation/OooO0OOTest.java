package javassist.bytecode.annotation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import core.we0;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.IncompleteAnnotationException;

import org.junit.Test;

public class OooO0OOTest {

    @interface Marker {
        String value() default "x";

        int count();
    }

    private final ClassLoader loader = getClass().getClassLoader();

    @Test
    public void writesTagThenAnnotationGivesTypeRuntimeValueAndVisits() throws Exception {
        OooO0OO value = new OooO0OO(new OooO00o(Marker.class.getName()), new javassist.bytecode.o000oOoO());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        value.OooO0o0(new OooO0o(out));
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        new OooO0o(expected).OooO0O0(Marker.class.getName(), 0);
        assertEquals('@', out.toByteArray()[0]);
        assertArrayEquals(expected.toByteArray(), java.util.Arrays.copyOfRange(out.toByteArray(), 1, out.size()));

        assertSame(Marker.class, value.getType(loader));
        Marker marker = (Marker) value.OooO0OO(loader, new javassist.OooO0OO(), null);
        assertSame(Marker.class, ((java.lang.annotation.Annotation) marker).annotationType());
        assertEquals("x", marker.value());
        assertEquals("@" + Marker.class.getName(), value.toString());
        assertEquals(value.toString(), marker.toString());

        OooO0OO[] visited = new OooO0OO[1];
        value.OooO00o(new we0() {
            public void OooO0o0(OooO0OO v) {
                visited[0] = v;
            }
        });
        assertSame(value, visited[0]);
    }

    @Test
    public void missingTypeOrMemberFails() throws Exception {
        try {
            new OooO0OO(new javassist.bytecode.o000oOoO()).getType(loader);
            fail();
        } catch (ClassNotFoundException e) {
            assertEquals("no type specified", e.getMessage());
        }
        Marker marker = (Marker) new OooO0OO(new OooO00o(Marker.class.getName()), null).OooO0OO(loader, null, null);
        try {
            marker.count();
            fail();
        } catch (IncompleteAnnotationException e) {
            assertEquals("count", e.elementName());
        }
    }
}
