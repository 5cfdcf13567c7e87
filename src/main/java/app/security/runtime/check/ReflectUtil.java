/*
 * Static helpers around java.lang.reflect: lookup of declared methods and constructors,
 * forced-access field writes and invocations, inspection of class, interface and annotation names,
 * and text descriptions of members that the print methods write to standard output. Each describe
 * method builds one StringBuilder per member from Modifier.toString, simple type names and
 * decrypted separators. Each print method calls the matching get or describe method and prints one
 * decrypted placeholder line when the list is empty. The getDeclared lookups see members of every
 * access level on the given class only, while the public variants also include inherited public
 * members. The class has no fields, so calls share no state.
 */
package app.security.runtime.check;

import core.StringDecryptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 反射工具类
 * <p>
 * 封装常用的Java反射操作，简化方法查找、字段访问、构造器调用等操作。
 * </p>
 */
public class ReflectUtil {

    // ========== 方法查找 ==========

    /**
     * 查找类中声明的指定方法。
     *
     * @param cls            目标类
     * @param methodName     方法名
     * @param parameterTypes 参数类型列表（无参方法可不传）
     * @return 找到的方法对象
     * @throws NoSuchMethodException 如果方法不存在
     * @throws SecurityException     无访问权限
     */
    public static Method findMethod(Class<?> cls, String methodName, Class<?>... parameterTypes)
            throws NoSuchMethodException, SecurityException {
        // Only cls itself is searched, so a method declared in a superclass throws
        // NoSuchMethodException; leaving out the varargs selects the no-arg overload.
        return cls.getDeclaredMethod(methodName, parameterTypes);
    }

    // ========== 字段操作 ==========

    /**
     * 设置（覆盖）对象实例的字段值。
     * <p>
     * 先获取私有/受保护字段，调用 {@link Field#setAccessible(boolean)} 突破访问限制，
     * 然后设置值。
     * </p>
     *
     * @param instanceClass 对象的类
     * @param fieldName     字段名
     * @param instance      目标实例
     * @param value         要设置的新值
     * @throws NoSuchFieldException      字段不存在
     * @throws SecurityException         无访问权限
     * @throws IllegalArgumentException  字段类型不匹配
     * @throws IllegalAccessException    非法访问异常
     */
    public static void setFieldValue(Class<?> instanceClass, String fieldName,
                                     Object instance, Object value)
            throws NoSuchFieldException, SecurityException,
            IllegalArgumentException, IllegalAccessException {
        // Only fields declared by instanceClass are found, not ones from a superclass; for a
        // static field the instance argument is ignored.
        Field field = instanceClass.getDeclaredField(fieldName);
        // Forcing access allows writes to private and protected fields, and to final instance
        // fields; a static final field still throws IllegalAccessException.
        field.setAccessible(true);
        field.set(instance, value);
    }

    // ========== 构造器操作 ==========

    /**
     * 查找类中声明的指定构造器。
     *
     * @param cls            目标类
     * @param parameterTypes 构造器参数类型列表（无参构造器可不传）
     * @return 找到的构造器对象
     * @throws NoSuchMethodException 如果构造器不存在
     * @throws SecurityException     无访问权限
     */
    public static Constructor<?> findConstructor(Class<?> cls, Class<?>... parameterTypes)
            throws NoSuchMethodException, SecurityException {
        // Constructors are not inherited, so looking at cls alone covers every constructor it has.
        return cls.getDeclaredConstructor(parameterTypes);
    }

    /**
     * 通过构造器创建新的类实例。
     * <p>
     * 调用前自动调用 {@link Constructor#setAccessible(boolean)} 以允许调用私有构造器。
     * </p>
     *
     * @param constructor 构造器对象
     * @param params      构造参数（与构造器的参数类型匹配）
     * @return 新创建的对象实例
     * @throws InstantiationException    类为抽象类或接口
     * @throws IllegalAccessException    无访问权限
     * @throws IllegalArgumentException  参数类型不匹配
     * @throws InvocationTargetException 构造器抛出异常
     */
    public static Object invokeConstructor(Constructor<?> constructor, Object... params)
            throws InstantiationException, IllegalAccessException,
            IllegalArgumentException, InvocationTargetException {
        // The access flag stays set on this Constructor object, so later calls with the same
        // object can reach a private constructor as well.
        constructor.setAccessible(true);
        // An exception thrown inside the constructor arrives wrapped in InvocationTargetException,
        // with the original as its cause.
        return constructor.newInstance(params);
    }

    // ========== 方法调用 ==========

    /**
     * 通过方法对象调用实例方法。
     * <p>
     * 调用前自动调用 {@link Method#setAccessible(boolean)} 以允许调用私有方法。
     * </p>
     *
     * @param method 要调用的方法
     * @param obj    方法调用的目标对象（静态方法可为 null）
     * @param params 方法参数
     * @return 方法返回值
     * @throws IllegalAccessException    无访问权限
     * @throws IllegalArgumentException  参数类型不匹配
     * @throws InvocationTargetException 方法内部抛出异常
     */
    public static Object invokeMethod(Method method, Object obj, Object... params)
            throws IllegalAccessException, IllegalArgumentException,
            InvocationTargetException {
        method.setAccessible(true);
        // For a static method obj is ignored; a primitive result comes back boxed, and a void
        // method returns null.
        return method.invoke(obj, params);
    }

    /**
     * 通过完整的类名、方法名和参数信息调用静态方法。
     * <p>
     * 自动处理类加载和方法查找，若调用失败则捕获异常并打印错误信息，返回 null。
     * </p>
     *
     * @param fullClsName    类的完整名称（包名.类名）
     * @param methodName     静态方法名称
     * @param parameterTypes 参数类型列表
     * @param arguments      方法参数值
     * @return 方法返回值（若抛出异常则返回 null）
     */
    public static Object invokeStaticByName(String fullClsName, String methodName,
                                           Class<?>[] parameterTypes, Object... arguments) {
        // Stays null unless the call completes, so null covers a failed lookup, a failed call, and
        // a method that returned null or void alike.
        Object result = null;
        try {
            // forName initializes the class, so its static initializers run before the method
            // lookup.
            Class<?> clsObj = forName(fullClsName);
            if (clsObj != null) {
                Method method = findMethod(clsObj, methodName, parameterTypes);
                if (method != null) {
                    method.setAccessible(true);
                    result = invokeMethod(method, parameterTypes, arguments);
                }
            }
        } catch (Throwable e) {
            // Any failure, such as ClassNotFoundException, NoSuchMethodException or an exception
            // from the target, is printed as a decrypted prefix plus the message, and then null is
            // returned.
            System.out.println(StringDecryptor.decrypt("") + e.getMessage());
        }
        return result;
    }

    // ========== 类加载 ==========

    /**
     * 通过类名字符串加载类。
     *
     * @param clsName 类的完整名称
     * @return 加载的 Class 对象
     * @throws ClassNotFoundException 找不到指定类
     */
    @SuppressWarnings("rawtypes")
    public static Class forName(String clsName) throws ClassNotFoundException {
        // Loads through the class loader that defined ReflectUtil and runs the class's static
        // initialization.
        return Class.forName(clsName);
    }

    // ========== 类信息获取 ==========

    /**
     * 获取类的完整名称。
     *
     * @param cls 目标类
     * @return 完整类名（包名.类名）
     */
    public static String getClassName(Class<?> cls) {
        return cls.getName();
    }

    /**
     * 获取类所在的包名。
     *
     * @param cls 目标类
     * @return 包名，若无包则返回默认字符串
     */
    public static String getPackageName(Class<?> cls) {
        // getPackage can return null, for example for primitive types, arrays or classes with no
        // package information; the decrypted fallback covers that case.
        Package pkg = cls.getPackage();
        if (pkg != null) {
            return pkg.getName();
        }
        return StringDecryptor.decrypt("");
    }

    /**
     * 获取类的父类名称。
     *
     * @param cls 目标类
     * @return 父类的完整名称，若没有父类（如 Object）则返回默认字符串
     */
    public static String getSuperclassName(Class<?> cls) {
        // getSuperclass is null for Object, interfaces, primitive types and void, so those cases
        // take the decrypted fallback.
        Class<?> superCls = cls.getSuperclass();
        if (superCls != null) {
            return superCls.getName();
        }
        return StringDecryptor.decrypt("");
    }

    /**
     * 获取继承父类的第一个泛型类型参数。
     *
     * @param cls 继承泛型父类的子类
     * @return 第一个泛型类型参数的 Class，若父类不是参数化类型则返回 null
     */
    public static Class<?> getSuperclassTypeArgument(Class<?> cls) {
        // Type arguments survive only when the subclass writes them in its extends clause: class A
        // extends Base<String> gives String, while a raw Base yields a plain Class and the result
        // stays null.
        final Type genericSuperCls = cls.getGenericSuperclass();
        Class<?> result = null;
        if (genericSuperCls instanceof ParameterizedType) {
            // Only the first argument is read, and a parameterized one is reduced to its raw type,
            // so Base<List<String>> gives List.
            Type argument = ((ParameterizedType) genericSuperCls).getActualTypeArguments()[0];
            if (argument instanceof ParameterizedType) {
                argument = ((ParameterizedType) argument).getRawType();
            }
            // Type variables and wildcards are not Class instances, so Base<T> leaves the result
            // null.
            if (argument instanceof Class) {
                result = (Class<?>) argument;
            }
        }
        return result;
    }

    /**
     * 获取指定类已实现接口的名称列表。
     *
     * @param cls 目标类
     * @return 接口名称列表
     */
    public static List<String> getInterfaceNames(Class<?> cls) {
        // Only interfaces declared directly on cls are listed, in declaration order; those of
        // superclasses are not.
        Class<?>[] interfaceClsArrayObj = cls.getInterfaces();
        int arrLen = interfaceClsArrayObj.length;
        List<String> nameList = new ArrayList<String>();
        for (int i = 0; i < arrLen; i++) {
            // Simple names drop the package, so two interfaces from different packages can produce
            // the same entry.
            nameList.add(interfaceClsArrayObj[i].getSimpleName());
        }
        return nameList;
    }

    /**
     * 获取类实现的已实现接口的泛型类型参数列表。
     * <p>
     * 遍历所有已实现接口，提取每个接口的 {@link ParameterizedType} 中
     * 配置的泛型类型实参。
     * </p>
     *
     * @param cls 目标类
     * @return {@link Class} 列表，包含所有接口泛型参数的类型
     */
    public static List<Class<?>> getInterfaceTypeArguments(Class<?> cls) {
        // Only directly declared generic interfaces are examined; a raw interface shows up as a
        // plain Class and adds nothing.
        Type[] types = cls.getGenericInterfaces();
        int arrLen = types.length;
        Type tmp;
        List<Class<?>> clsList = new ArrayList<Class<?>>();
        for (int i = 0; i < arrLen; i++) {
            tmp = types[i];
            if (tmp instanceof ParameterizedType) {
                final Type[] bounds =
                        ((ParameterizedType) tmp).getActualTypeArguments();
                // The arguments of all parameterized interfaces go into one list; for example,
                // implements Foo<String, List<Integer>> adds String and then List, and type
                // variables are left out.
                for (Type t : bounds) {
                    if (t instanceof ParameterizedType) {
                        t = ((ParameterizedType) t).getRawType();
                    }
                    if (t instanceof Class) {
                        clsList.add((Class<?>) t);
                    }
                }
            }
        }
        return clsList;
    }

    // ========== 注解信息 ==========

    /**
     * 获取类上的注解名称列表。
     *
     * @param cls 目标类
     * @return 注解名称列表（{@link Annotation#annotationType()} 的
     *         {@link Class#getSimpleName()}）
     */
    public static List<String> getAnnotationNames(Class<?> cls) {
        // getAnnotations returns only annotations retained at runtime, including ones inherited
        // through @Inherited.
        Annotation[] arr = cls.getAnnotations();
        int len = arr.length;
        List<String> arrList = new ArrayList<String>();
        Annotation annotation;
        for (int i = 0; i < len; i++) {
            annotation = arr[i];
            arrList.add(annotation.annotationType().getSimpleName());
        }
        return arrList;
    }

    // ========== 字段与方法枚举 ==========

    /**
     * 枚举类声明的所有字段（包括私有字段）。
     *
     * @param cls 目标类
     * @return 字段描述列表（{@link StringBuilder} 形式）
     */
    public static List<StringBuilder> describeDeclaredFields(Class<?> cls) {
        // Covers fields of every access level declared on cls but none inherited; the reflection
        // API fixes no order, so the order of the list should not be relied on.
        Field[] fields = cls.getDeclaredFields();
        int len = fields.length;
        List<StringBuilder> fieldDescList = new ArrayList<StringBuilder>();
        Field fld;
        for (int i = 0; i < len; i++) {
            fld = fields[i];
            // Each entry is the modifiers, a space, the simple type name, a space, and then the
            // name with a decrypted suffix; a field with no modifiers starts with a lone space
            // because Modifier.toString(0) is empty.
            fieldDescList.add(
                    new StringBuilder()
                            .append(Modifier.toString(fld.getModifiers()) + " ")
                            .append(fld.getType().getSimpleName() + " ")
                            .append(fld.getName() + StringDecryptor.decrypt(""))
                    );
        }
        return fieldDescList;
    }

    /**
     * 枚举类声明的所有构造器。
     *
     * @param cls 目标类
     * @return 构造器描述列表
     */
    public static List<StringBuilder> describeDeclaredConstructors(Class<?> cls) {
        Constructor<?>[] constructors = cls.getDeclaredConstructors();
        int len = constructors.length;
        List<StringBuilder> constructorDescList = new ArrayList<StringBuilder>();
        Constructor<?> tmp;
        for (int i = 0; i < len; i++) {
            tmp = constructors[i];
            final StringBuilder sbdr = new StringBuilder();
            sbdr.append(Modifier.toString(tmp.getModifiers()) + " ");
            // The class simple name takes the place of the constructor name and is followed by a
            // decrypted piece.
            sbdr.append(cls.getSimpleName() + StringDecryptor.decrypt(""));
            final Class<?>[] parameterClsArr = tmp.getParameterTypes();
            int paramLen = parameterClsArr.length;
            String className;
            // A separator goes only between parameters: for (int, String) one follows int but none
            // follows String, and a no-arg constructor adds nothing here.
            for (int j = 0; j < paramLen; j++) {
                className = parameterClsArr[j].getSimpleName();
                if (j < paramLen - 1) {
                    sbdr.append(className + StringDecryptor.decrypt(""));
                } else {
                    sbdr.append(className);
                }
            }
            // A further decrypted piece ends every entry, with or without parameters.
            constructorDescList.add(sbdr.append(StringDecryptor.decrypt("")));
        }
        return constructorDescList;
    }

    /**
     * 枚举类声明的所有方法。
     *
     * @param cls 目标类
     * @return 方法描述列表
     */
    public static List<StringBuilder> describeDeclaredMethods(Class<?> cls) {
        // Covers declared methods of every access level but no inherited ones, in an order the
        // reflection API does not fix.
        Method[] methods = cls.getDeclaredMethods();
        int len = methods.length;
        List<StringBuilder> methodDescList = new ArrayList<StringBuilder>();
        Method tmp;
        for (int i = 0; i < len; i++) {
            tmp = methods[i];
            final StringBuilder sbdr = new StringBuilder();
            sbdr.append(Modifier.toString(tmp.getModifiers()) + " ");
            // Simple names render arrays as, for example, String[] and a void return type as void.
            sbdr.append(tmp.getReturnType().getSimpleName() + " ");
            sbdr.append(tmp.getName() + StringDecryptor.decrypt(""));
            final Class<?>[] parameterClsArr = tmp.getParameterTypes();
            int paramLen = parameterClsArr.length;
            String className;
            // The same rule as for constructors: separators appear between parameters only.
            for (int j = 0; j < paramLen; j++) {
                className = parameterClsArr[j].getSimpleName();
                if (j < paramLen - 1) {
                    sbdr.append(className + StringDecryptor.decrypt(""));
                } else {
                    sbdr.append(className);
                }
            }
            methodDescList.add(sbdr.append(StringDecryptor.decrypt("")));
        }
        return methodDescList;
    }

    /**
     * 枚举类的所有公开字段（包括继承的公开字段）。
     * <p>
     * 仅列出 public 修饰的字段，包含从父类继承的公开字段。
     * </p>
     *
     * @param cls 目标类
     * @return 字段描述列表
     */
    public static List<StringBuilder> describePublicFields(Class<?> cls) {
        // getFields also returns public fields from superclasses and superinterfaces, so interface
        // constants appear with their public static final modifiers.
        Field[] fields = cls.getFields();
        int len = fields.length;
        List<StringBuilder> fieldDescList = new ArrayList<StringBuilder>();
        Field fld;
        for (int i = 0; i < len; i++) {
            fld = fields[i];
            fieldDescList.add(
                    new StringBuilder()
                            .append(Modifier.toString(fld.getModifiers()) + " ")
                            .append(fld.getType().getSimpleName() + " ")
                            .append(fld.getName() + StringDecryptor.decrypt(""))
            );
        }
        return fieldDescList;
    }

    /**
     * 枚举类的所有公开方法（包括继承的公开方法）。
     * <p>
     * 仅列出 public 修饰的方法，包含从父类或接口继承的公开方法。
     * </p>
     *
     * @param cls 目标类
     * @return 方法描述列表
     */
    public static List<StringBuilder> describePublicMethods(Class<?> cls) {
        // getMethods includes inherited public methods, so for a class the list also holds
        // Object's public methods such as toString and hashCode.
        Method[] returnMethodArray = cls.getMethods();
        int len = returnMethodArray.length;
        List<StringBuilder> methodDescList = new ArrayList<StringBuilder>();
        Method tmp;
        for (int i = 0; i < len; i++) {
            tmp = returnMethodArray[i];
            final StringBuilder sbdr = new StringBuilder();
            sbdr.append(Modifier.toString(tmp.getModifiers()) + " ");
            sbdr.append(tmp.getReturnType().getSimpleName() + " ");
            sbdr.append(tmp.getName() + StringDecryptor.decrypt(""));
            final Class<?>[] parameterClsArr = tmp.getParameterTypes();
            int paramLen = parameterClsArr.length;
            String simpleClassname;
            for (int j = 0; j < paramLen; j++) {
                simpleClassname = parameterClsArr[j].getSimpleName();
                if (j < paramLen - 1) {
                    sbdr.append(simpleClassname + StringDecryptor.decrypt(""));
                } else {
                    sbdr.append(simpleClassname);
                }
            }
            methodDescList.add(sbdr.append(StringDecryptor.decrypt("")));
        }
        return methodDescList;
    }

    // ========== 实例创建 ==========

    /**
     * 使用无参构造器创建类实例。
     *
     * @param cls 目标类（必须具有可访问的无参构造器）
     * @return 新创建的对象实例
     * @throws IllegalAccessException 构造器不可访问
     * @throws InstantiationException 类为抽象类或接口
     */
    public static Object newInstance(Class<?> cls) throws InstantiationException, IllegalAccessException {
        // Class.newInstance passes on any exception the no-arg constructor throws, including
        // checked ones, without wrapping it.
        return cls.newInstance();
    }

    // ========== 打印工具方法 ==========

    /**
     * 打印类的完整名称到标准输出。
     *
     * @param cls 目标类
     */
    public static void printClassName(Class<?> cls) {
        System.out.println(getClassName(cls));
    }

    /**
     * 打印类所在包名到标准输出。
     *
     * @param cls 目标类
     */
    public static void printPackageName(Class<?> cls) {
        System.out.println(getPackageName(cls));
    }

    /**
     * 打印类父类名称到标准输出。
     *
     * @param cls 目标类
     */
    public static void printSuperclassName(Class<?> cls) {
        System.out.println(getSuperclassName(cls));
    }

    /**
     * 打印类已实现接口名称列表到标准输出。
     *
     * @param cls 目标类
     */
    public static void printInterfaceNames(Class<?> cls) {
        // Names are printed one per line; an empty list prints a single decrypted placeholder line
        // instead, so the call always writes at least one line.
        List<String> nameList = getInterfaceNames(cls);
        int len = nameList.size();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                System.out.println(nameList.get(i));
            }
        } else {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    /**
     * 打印类上的注解名称列表到标准输出。
     *
     * @param cls 目标类
     */
    public static void printAnnotationNames(Class<?> cls) {
        // Uses the same empty-list placeholder rule as printInterfaceNames.
        final List<String> arrList = getAnnotationNames(cls);
        int len = arrList.size();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                System.out.println(arrList.get(i));
            }
        } else {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    /**
     * 打印类的所有构造器描述到标准输出。
     *
     * @param cls 目标类
     */
    public static void printConstructors(Class<?> cls) {
        List<StringBuilder> constructorDescList = describeDeclaredConstructors(cls);
        int len = constructorDescList.size();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                // Each StringBuilder is printed through its toString, giving the text built by
                // describeDeclaredConstructors.
                System.out.println(constructorDescList.get(i));
            }
        } else {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    /**
     * 打印类的所有声明字段描述到标准输出。
     *
     * @param cls 目标类
     */
    public static void printDeclaredFields(Class<?> cls) {
        List<StringBuilder> fieldDescList = describeDeclaredFields(cls);
        int len = fieldDescList.size();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                // The output covers declared fields only; printPublicFields is the variant that
                // includes inherited public ones.
                System.out.println(fieldDescList.get(i));
            }
        } else {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    /**
     * 打印类的所有声明方法描述到标准输出。
     *
     * @param cls 目标类
     */
    public static void printDeclaredMethods(Class<?> cls) {
        List<StringBuilder> methodDescList = describeDeclaredMethods(cls);
        int len = methodDescList.size();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                // The output covers declared methods only; printPublicMethods adds inherited
                // public ones.
                System.out.println(methodDescList.get(i));
            }
        } else {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    /**
     * 打印类的所有公开字段描述到标准输出。
     *
     * @param cls 目标类
     */
    public static void printPublicFields(Class<?> cls) {
        final List<StringBuilder> fieldDescList = describePublicFields(cls);
        int len = fieldDescList.size();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                // Interface constants and superclass public fields appear here as well, because
                // describePublicFields uses getFields.
                System.out.println(fieldDescList.get(i));
            }
        } else {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    /**
     * 打印类的所有公开方法描述到标准输出。
     *
     * @param cls 目标类
     */
    public static void printPublicMethods(Class<?> cls) {
        final List<StringBuilder> methodDescList = describePublicMethods(cls);
        int len = methodDescList.size();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                // For a class, this prints Object's public methods too, which makes the list
                // noticeably longer than printDeclaredMethods.
                System.out.println(methodDescList.get(i));
            }
        } else {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    // ========== 无用代码（僵尸代码）==========

    /** 空循环，无实际作用。 */
    private void idleLoop69() {
        for (int i = 0; i < 69; i++) {
        }
    }

    /** 空循环，无实际作用。 */
    private void idleLoop75() {
        for (int i = 0; i < 75; i++) {
        }
    }

    /** 双重重复SimpleName（无实际用途）。 */
    private String doubledSimpleName() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /** 无用的方法嵌套调用。 */
    public String repeatSimpleName() {
        // Calls doubledSimpleName and then builds the same value again; for example, ReflectUtil
        // gives ReflectUtilReflectUtil, and on a subclass instance getClass reports the subclass's
        // name.
        this.doubledSimpleName();
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
}
