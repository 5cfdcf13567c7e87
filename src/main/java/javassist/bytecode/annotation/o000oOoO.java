package javassist.bytecode.annotation;

import core.we0;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * The value of an annotation member.
 */
public abstract class o000oOoO {
    /** The tag that marks this kind of value in a class file. */
    final char OooOO0;
    final javassist.bytecode.o000oOoO OooOO0O;

    o000oOoO(char tag, javassist.bytecode.o000oOoO cp) {
        OooOO0 = tag;
        OooOO0O = cp;
    }

    /**
     * Loads the class of the given name.
     */
    static Class OooO0Oo(ClassLoader cl, String name) throws ClassNotFoundException {
        return Class.forName(name, true, cl);
    }

    /**
     * Accepts a visitor.
     */
    public abstract void OooO00o(we0 visitor);

    /**
     * Gives the value as an object of the member's type.
     */
    public abstract Object OooO0OO(ClassLoader cl, javassist.OooO0OO cp, Method m) throws ClassNotFoundException;

    /**
     * Writes the value.
     */
    public abstract void OooO0o0(OooO0o writer) throws IOException;

    public abstract Class getType(ClassLoader cl) throws ClassNotFoundException;
}
