package javassist.bytecode.annotation;

import javassist.ClassPool;
import javassist.bytecode.ConstPool;

import java.io.IOException;
import java.lang.reflect.Method;

public class AnnotationMemberValue extends MemberValue {
    public Annotation value;

    /**
     * Constructs an annotation-type member. The initial value is undefined.
     *
     * @param cp the constant pool table.
     */
    public AnnotationMemberValue(ConstPool cp) {
        this(null, cp);
    }

    /**
     * Accepts a visitor.
     */
    public void accept(MemberValueVisitor visitor) {
        visitor.visitAnnotationMemberValue(this);
    }

    public Object getValue(ClassLoader cl, ClassPool cp, Method m) throws ClassNotFoundException {
        return AnnotationImpl.make(cl, getType(cl), cp, value);
    }

    public Annotation getValue() {
        return value;
    }

    public void write(AnnotationsWriter writer) throws IOException {
        writer.annotationValue();
        value.write(writer);
    }

    /**
     * Sets the annotation-type value.
     */
    public void setValue(Annotation a) {
        value = a;
    }

    public Class getType(ClassLoader cl) throws ClassNotFoundException {
        if (value == null) {
            throw new ClassNotFoundException("no type specified");
        } else {
            return MemberValue.loadClass(cl, value.getTypeName());
        }
    }

    /**
     * Returns a string representation of the value.
     */
    @Override
    public String toString() {
        return value.toString();
    }

    /**
     * Constructs an annotation-type member.
     *
     * @param a     the initial value
     * @param cp    the constant pool table
     */
    public AnnotationMemberValue(Annotation a, ConstPool cp) {
        super('@', cp);
        value = a;
    }
}
