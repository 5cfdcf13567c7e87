/*
 * Tests an annotation used as an annotation member value: its bytes are the '@' tag followed by
 * the annotation's own bytes, getType loads the annotation class, getValue builds an instance that
 * answers declared defaults, and accept hands the value to the visitor. Without a type, or for a
 * member with neither value nor default, calls fail with the messages asserted.
 */
package javassist.bytecode.annotation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import javassist.ClassPool;
import javassist.bytecode.ConstPool;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class AnnotationMemberValueTest {

    /**
     * value has a default and count has none, so one member answers and the other fails.
     */
    @interface Marker {
        String value() default "x";

        int count();
    }

    private final ClassLoader loader = getClass().getClassLoader();
    private final ConstPool pool = new ConstPool("Owner");

    @Test
    public void writesTagThenAnnotationGivesTypeRuntimeValueAndVisits() throws Exception {
        Annotation annotation = new Annotation(Marker.class.getName(), pool);
        AnnotationMemberValue value = new AnnotationMemberValue(annotation, pool);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        value.write(new AnnotationsWriter(out, pool));
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        annotation.write(new AnnotationsWriter(expected, pool));
        assertEquals('@', out.toByteArray()[0]);
        // Everything after the tag matches what the annotation writes by itself.
        assertArrayEquals(expected.toByteArray(), java.util.Arrays.copyOfRange(out.toByteArray(), 1, out.size()));

        assertSame(Marker.class, value.getType(loader));
        Marker marker = (Marker) value.getValue(loader, ClassPool.getDefault(), null);
        assertSame(Marker.class, ((java.lang.annotation.Annotation) marker).annotationType());
        assertEquals("x", marker.value());
        assertEquals("@" + Marker.class.getName(), value.toString());

        AnnotationMemberValue[] visited = new AnnotationMemberValue[1];
        // A proxy visitor stores the argument of whichever visit method is called, so the test
        // does not depend on which one accept uses.
        value.accept((MemberValueVisitor) Proxy.newProxyInstance(loader, new Class<?>[]{MemberValueVisitor.class},
                (proxy, method, args) -> visited[0] = (AnnotationMemberValue) args[0]));
        assertSame(value, visited[0]);
    }

    @Test
    public void missingTypeOrMemberFails() throws Exception {
        try {
            // Built from the pool alone, the value has no annotation, so getType throws.
            new AnnotationMemberValue(pool).getType(loader);
            fail();
        } catch (ClassNotFoundException e) {
            assertEquals("no type specified", e.getMessage());
        }
        Marker marker = (Marker) new AnnotationMemberValue(new Annotation(Marker.class.getName(), pool), pool)
                .getValue(loader, ClassPool.getDefault(), null);
        try {
            // count was never set and declares no default, so calling it throws.
            marker.count();
            fail();
        } catch (RuntimeException e) {
            assertEquals("no default value: " + Marker.class.getName() + ".count()", e.getMessage());
        }
    }
}
