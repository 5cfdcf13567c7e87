package app.security.runtime.check;

/**
 * 读取 Android 系统属性（android.os.SystemProperties 对应用隐藏，经 {@link ReflectUtil} 调用）。
 */
public class SystemProperties {

    private static final SystemProperties INSTANCE = new SystemProperties();

    private SystemProperties() {
    }

    public static SystemProperties getInstance() {
        return INSTANCE;
    }

    /**
     * @param key 属性名
     * @return 属性值；无法读取时返回 null
     */
    public String get(String key) {
        return (String) ReflectUtil.invokeStaticByName("android.os.SystemProperties", "get",
                new Class<?>[]{String.class}, key);
    }
}
