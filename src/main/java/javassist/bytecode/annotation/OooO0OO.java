package javassist.bytecode.annotation;

import core.we0;

import java.io.IOException;
import java.lang.reflect.Method;

public class OooO0OO extends o000oOoO {
    public OooO00o OooO0OO;

    /**
     * Constructs an annotation-type member. The initial value is undefined.
     *
     * @param cp the constant pool table.
     */
    public OooO0OO(javassist.bytecode.o000oOoO cp) {
        this(null, cp);
    }

    /**
     * Accepts a visitor.
     */
    public void OooO00o(we0 visitor) {
        visitor.OooO0o0(this);
    }

    public Object OooO0OO(ClassLoader cl, javassist.OooO0OO cp, Method m) throws ClassNotFoundException {
        return OooO0O0.OooO0oO(cl, getType(cl), cp, OooO0OO);
    }

    public OooO00o OooO0o() {
        return OooO0OO;
    }

    public void OooO0o0(OooO0o writer) throws IOException {
        writer.OooO0OO();
        OooO0OO.OooO(writer);
    }

    /**
     * Sets the annotation-type value.
     */
    public void OooO0oO(OooO00o a) {
        OooO0OO = a;
    }

    public Class getType(ClassLoader cl) throws ClassNotFoundException {
        if (OooO0OO == null) {
            throw new ClassNotFoundException("no type specified");
        } else {
            return o000oOoO.OooO0Oo(cl, OooO0OO.OooO0oO());
        }
    }

    /**
     * Returns a string representation of the value.
     */
    @Override
    public String toString() {
        return OooO0OO.toString();
    }

    /**
     * Constructs an annotation-type member.
     *
     * @param a     the initial value
     * @param cp    the constant pool table
     */
    public OooO0OO(OooO00o a, javassist.bytecode.o000oOoO cp) {
        super('@', cp);
        OooO0OO = a;
    }
}
