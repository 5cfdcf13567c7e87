package javassist.bytecode.annotation;

import java.lang.annotation.IncompleteAnnotationException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The runtime object of an annotation: a proxy of its type whose members give their default values.
 */
public class OooO0O0 implements InvocationHandler {
    private final Class OooOO0;
    private final OooO00o OooOO0O;

    private OooO0O0(Class type, OooO00o anno) {
        OooOO0 = type;
        OooOO0O = anno;
    }

    public static Object OooO0oO(ClassLoader cl, Class clazz, javassist.OooO0OO cp, OooO00o anno) {
        return Proxy.newProxyInstance(cl, new Class[]{clazz}, new OooO0O0(clazz, anno));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            if (name.equals("equals")) {
                return proxy == args[0];
            }
            return name.equals("hashCode") ? (Object) System.identityHashCode(proxy) : OooOO0O.toString();
        }
        if (name.equals("annotationType")) {
            return OooOO0;
        }
        Object value = method.getDefaultValue();
        if (value == null) {
            throw new IncompleteAnnotationException(OooOO0, name);
        }
        return value;
    }
}
