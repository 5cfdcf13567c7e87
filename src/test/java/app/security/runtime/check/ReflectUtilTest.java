/*
 * Uses a small nested Sample class to check ReflectUtil's helpers. They build an instance through
 * a private constructor, write a private field, call a static method by class name, and describe a
 * class's superclass, interfaces, interface type arguments, fields, methods and constructors. A
 * lookup by name that fails, whether for the method or the class, gives null instead of throwing.
 */
package app.security.runtime.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class ReflectUtilTest {

    /**
     * Implements Comparable<String> so that the interface's type argument, String, can be checked.
     */
    static class Sample implements Comparable<String> {
        private String name;

        /**
         * The constructor is private, so the test shows that findConstructor and invokeConstructor
         * reach non-public constructors.
         */
        private Sample(String name) {
            this.name = name;
        }

        static String twice(String text) {
            return text + text;
        }

        public int compareTo(String other) {
            return name.compareTo(other);
        }
    }

    @Test
    public void setsPrivateFieldsAndCallsPrivateConstructors() throws Exception {
        Sample sample = (Sample) ReflectUtil.invokeConstructor(
                ReflectUtil.findConstructor(Sample.class, String.class), "a");
        assertEquals("a", sample.name);
        ReflectUtil.setFieldValue(Sample.class, "name", sample, "b");
        assertEquals("b", sample.name);
    }

    @Test
    public void invokesStaticMethodsByNameAndGivesNullOnFailure() {
        assertEquals("abab", ReflectUtil.invokeStaticByName(Sample.class.getName(), "twice",
                new Class<?>[]{String.class}, "ab"));
        assertNull(ReflectUtil.invokeStaticByName(Sample.class.getName(), "missing",
                new Class<?>[]{String.class}, "ab"));
        assertNull(ReflectUtil.invokeStaticByName("no.such.Type", "twice",
                new Class<?>[]{String.class}, "ab"));
    }

    @Test
    public void describesAClass() {
        assertEquals("java.lang.Object", ReflectUtil.getSuperclassName(Sample.class));
        assertEquals(Collections.singletonList("Comparable"), ReflectUtil.getInterfaceNames(Sample.class));
        assertEquals(Collections.singletonList(String.class), ReflectUtil.getInterfaceTypeArguments(Sample.class));
        assertTrue(ReflectUtil.describeDeclaredFields(Sample.class).toString().contains("private String name"));
        // A description joins the member name directly to its parameter type names, so
        // twice(String) reads as twiceString.
        assertTrue(ReflectUtil.describeDeclaredMethods(Sample.class).toString().contains("static String twiceString"));
        // Only the one private constructor is listed, and its name plus its String parameter gives
        // SampleString.
        assertEquals("[private SampleString]", ReflectUtil.describeDeclaredConstructors(Sample.class).toString());
    }
}
