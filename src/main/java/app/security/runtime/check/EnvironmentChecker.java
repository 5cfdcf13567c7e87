/*
 * Gathers facts about the running Android process and device for a caller to act on: the
 * debuggable flag, an attached debugger, USB charging, root indicators, signing signatures, open
 * ports, per-process file contents and reflection probes of a named class. Paths, property names,
 * class names and expected values are produced at call time by StringDecryptor.decrypt rather than
 * held as plain literals. Callers reach the single instance through getInstance, which hands
 * construction to Holder. The checker keeps no mutable state of its own, so its checks can run in
 * any order. Most checks swallow exceptions and fall back to a fixed boolean, and that fallback
 * differs from method to method.
 */
package app.security.runtime.check;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.BatteryManager;
import android.os.Bundle;

import core.StringDecryptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.util.HashSet;
import java.util.Set;

/**
 * 运行环境检测器 —— 检测 Android 设备上的多种运行状态。
 * <p>
 * 提供的检测能力包括调试器检测、调试模式检测、USB 充电检测、Root 检测、
 * 签名读取、端口探测、类加载与异常堆栈检测等。
 * <p>
 * 实现为线程安全的单例，通过内嵌静态类 {@link Holder} 实现延迟初始化。
 */
public class EnvironmentChecker {

    /**
     * 通过系统类加载器加载并实例化的类名。
     */
    private static final String hookClassName = StringDecryptor.decrypt("");

    /**
     * 探测类名，用于堆栈检测、类加载检测与字段设置。
     */
    private static final String probeClassName = StringDecryptor.decrypt("");

    /**
     * 获取单例实例。
     */
    public static final EnvironmentChecker getInstance() {
        // Construction happens when Holder is first initialized, not when EnvironmentChecker
        // loads; the JVM's class-initialization locking makes that happen once, even if several
        // threads make the first call together.
        return EnvironmentChecker.Holder.getInstance();
    }

    /**
     * 单例持有者（静态内部类），延迟初始化且线程安全。
     */
    public static class Holder {
        /**
         * Built during Holder's class initialization, which is what makes the instance lazy.
         */
        private static final EnvironmentChecker INSTANCE = new EnvironmentChecker();

        private Holder() {
        }

        public static EnvironmentChecker getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 私有构造函数，禁止外部实例化。
     */
    private EnvironmentChecker() {
    }

    /**
     * 检查应用是否处于调试模式（android:debuggable="true"）。
     *
     * @param context Android 上下文
     * @return true 表示处于调试模式
     */
    public boolean isDebuggable(Context context) {
        // Bitwise test of a single bit in the manifest-derived flags: any flags value with
        // FLAG_DEBUGGABLE set gives a nonzero AND and so true.
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 检查是否有调试器附加到当前进程。
     *
     * @return true 表示检测到调试器
     */
    public boolean isDebuggerConnected() {
        // Covers only the debugger the platform reports for the Java side; isTracerAttached reads
        // per-process state separately.
        return android.os.Debug.isDebuggerConnected();
    }

    /**
     * 空循环后调用 {@link #getDoubledSimpleName()}，无实际作用。
     */
    private void idleLoop19() {
        for (int i = 0; i < 19; i++) {
        }
        this.getDoubledSimpleName();
    }

    /**
     * 检查设备是否正在通过 USB 充电。
     *
     * @param context Android 上下文
     * @return true 表示设备正通过 USB 充电
     */
    public boolean isUsbCharging(Context context) {
        // Registering with a null receiver only fetches the last sticky broadcast that matches the
        // filter, if there is one, and subscribes to nothing, so no unregister call is needed.
        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt(""));
        this.getDoubledSimpleName();
        Intent intent = context.registerReceiver(null, filter);
        // With no matching sticky broadcast the charging state is unknown, and it is reported as
        // not USB.
        if (intent == null) {
            return false;
        }
        // A missing extra defaults to -1, which differs from BATTERY_PLUGGED_USB, so an absent
        // value also gives false.
        int plugged = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
        return plugged == BatteryManager.BATTERY_PLUGGED_USB;
    }

    /**
     * 从应用的 ApplicationInfo 元数据中读取指定字符串值。
     *
     * @param context Android 上下文
     * @param key     元数据键名
     * @return 元数据中的字符串值；不存在时返回 null
     */
    public String getMetaDataString(Context context, String key) {
        Bundle metaData = context.getApplicationInfo().metaData;
        // A missing meta-data bundle and a missing key both come back as null, so callers cannot
        // tell them apart.
        return metaData != null ? metaData.getString(key) : null;
    }

    /**
     * 获取应用签名的字符串形式（用于运行时签名校验）。
     *
     * @param context Android 上下文
     * @return 拼接后的签名字符序列字符串；异常时返回空字符串
     */
    public String getSignatureString(Context context) {
        try {
            // Each signing signature is appended in its character form with no separator, so the
            // result is their concatenation in array order.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            StringBuilder stringBuilder = new StringBuilder();
            this.idleLoop94();
            for (Signature signature : signatures) {
                stringBuilder.append(signature.toCharsString());
            }
            return stringBuilder.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 无用代码：仅执行空循环。
     */
    private void idleLoop94() {
        for (int i = 0; i < 94; i++) {
        }
    }

    /**
     * 读取文件开头最多 256 个字节（遇到 0 字节即停止）并转换为字符串。
     *
     * @return 读取到的内容字符串；为空或读取失败返回 null
     */
    public String readFileText() {
        FileInputStream fin = null;
        try {
            // A missing or unreadable file throws here, and the method returns null once the
            // finally block has run.
            fin = new FileInputStream(StringDecryptor.decrypt(""));
            byte[] bytes = new byte[256];
            int ch;
            int idx = 0;
            this.idleLoop94();
            // read returns -1 at end of stream and 0 for a zero byte, so the loop stops on either
            // of those or once 256 bytes are stored; for example, 10 nonzero bytes followed by end
            // of stream give idx 10.
            while ((ch = fin.read()) > 0 && idx < 256) {
                this.idleLoop94();
                this.getDoubledSimpleName();
                bytes[idx] = (byte) ch;
                idx++;
            }
            // The bytes are decoded with a charset name from the decryptor; when nothing was read
            // the method returns null rather than an empty string.
            return idx > 0 ? new String(bytes, 0, idx, StringDecryptor.decrypt("")) : null;
        } catch (Throwable e) {
        } finally {
            // Closing in finally releases the stream both after the normal return and after an
            // exception.
            if (fin != null) {
                try {
                    fin.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return null;
    }

    /**
     * 读取与当前进程 PID 相关的文件，收集以特定后缀结尾的行的末段，
     * 判断其中是否有包含指定关键字的条目。
     *
     * @param libraryName 关键字
     * @return true 表示找到包含该关键字的条目
     */
    public boolean hasLibraryLoaded(String libraryName) {
        try {
            // A set keeps each trailing token once, even when it appears on many lines.
            Set<String> libraries = new HashSet<>();
            this.idleLoop94();
            // The path is a decrypted prefix, this process's pid and a decrypted suffix, so it
            // names a file for the current process.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(StringDecryptor.decrypt("")
                    + android.os.Process.myPid() + StringDecryptor.decrypt("")));
            this.idleLoop94();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Only lines ending with one of two decrypted suffixes are kept, and the text
                // after the last space becomes the entry; for example, "a b /x/y" gives "/x/y".
                if (line.endsWith(StringDecryptor.decrypt("")) || line.endsWith(StringDecryptor.decrypt(""))) {
                    // A line with no space gives -1 here, so substring(0) keeps the whole line.
                    int last = line.lastIndexOf(" ");
                    libraries.add(line.substring(last + 1));
                }
            }
            bufferedReader.close();
            this.getDoubledSimpleName();
            this.idleLoop19();
            boolean found = false;
            for (String lib : libraries) {
                // This is a substring match, so a short keyword can match an entry that merely
                // contains it.
                if (lib.contains(libraryName)) {
                    found = true;
                    break;
                }
            }
            return found;
        } catch (Throwable e) {
        }
        // A read failure reports the keyword as absent.
        return false;
    }

    /**
     * 检查预设主机的指定端口是否开放；检测过程出错时返回 true。
     *
     * @param port 目标端口号
     * @return true 表示端口已开放或检测失败
     */
    public boolean isLocalPortOpen(int port) {
        // Starts as true so that a lookup failure inside isHostPortOpen is reported as open.
        boolean flag = true;
        try {
            flag = isHostPortOpen(StringDecryptor.decrypt(""), port);
        } catch (Throwable e) {
        }
        return flag;
    }

    /**
     * 检查指定主机的端口是否开放（通过套接字连接尝试判断）。
     *
     * @param host 目标主机地址
     * @param port 目标端口号
     * @return true 表示端口已开放
     */
    public boolean isHostPortOpen(String host, int port) throws java.net.UnknownHostException {
        // Name resolution sits outside the try, so UnknownHostException reaches the caller instead
        // of being read as a closed port.
        InetAddress byName = InetAddress.getByName(host);
        boolean using = false;
        try {
            // A completed connect means the port is open; a refused or failed connect throws
            // IOException and leaves using false.
            Socket socket = new Socket(byName, port);
            using = true;
            socket.close();
        } catch (IOException e) {
        }
        return using;
    }

    /**
     * 设备是否已 Root 的综合判断。
     * <p>
     * 先检测系统属性，未命中后再检查若干路径上的文件是否存在。
     *
     * @return true 表示设备已 Root
     */
    public boolean isRooted() {
        // readPropertyFlagA returns 0 when the property equals the expected value, so a match
        // reports rooted and skips the file checks.
        if (this.readPropertyFlagA() == 0) {
            return true;
        }
        return this.hasSuspiciousFile();
    }

    /**
     * 检查若干预设路径中是否有文件存在。
     *
     * @return true 表示至少一个文件存在
     */
    private boolean hasSuspiciousFile() {
        // Eight decrypted paths are tested in array order, and the first one that exists ends the
        // scan.
        String[] paths = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取系统属性并与预期值比较。
     *
     * @return 属性值与预期值相等返回 0，否则返回 1
     */
    private int readPropertyFlagA() {
        String value = SystemProperties.getInstance().get(StringDecryptor.decrypt(""));
        // A null property value counts as a mismatch and gives 1.
        return (value != null && StringDecryptor.decrypt("").equals(value)) ? 0 : 1;
    }

    /**
     * 与 {@link #readPropertyFlagA()} 相同的判断逻辑，未被调用。
     */
    private int readPropertyFlagB() {
        String value = SystemProperties.getInstance().get(StringDecryptor.decrypt(""));
        return (value != null && StringDecryptor.decrypt("").equals(value)) ? 0 : 1;
    }

    /**
     * 检查当前调用堆栈中是否出现探测类名。
     *
     * @return true 表示堆栈中包含探测类
     */
    public boolean hasHookInStackTrace() {
        try {
            // Throwing and catching locally captures the current call chain; any frame whose class
            // name contains probeClassName makes the result true.
            throw new Exception(StringDecryptor.decrypt(""));
        } catch (Throwable e) {
            StackTraceElement[] stackTraces = e.getStackTrace();
            for (StackTraceElement trace : stackTraces) {
                if (trace.getClassName().contains(probeClassName)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 通过系统类加载器依次加载并实例化两个类，均成功时返回 true。
     *
     * @return true 表示两个类均可加载并实例化
     */
    @Deprecated
    public boolean isHookClassLoadable() {
        try {
            // If the first class fails to load or instantiate, the method returns false without
            // trying the second one.
            Class<?> clazz = ClassLoader.getSystemClassLoader().loadClass(hookClassName);
            this.getDoubledSimpleName();
            // newInstance needs a no-arg constructor it can reach; a failure there also counts as
            // not loadable.
            clazz.newInstance();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }

        try {
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            this.idleLoop94();
            Class<?> clazz = systemClassLoader.loadClass(probeClassName);
            this.getDoubledSimpleName();
            clazz.newInstance();
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 加载探测类，并将其指定静态字段设置为 true。
     *
     * @return true 表示设置成功
     */
    public boolean canSetHookFlag() {
        try {
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            this.getDoubledSimpleName();
            // getDeclaredField sees only fields declared directly on the loaded class, not
            // inherited ones.
            Field allowLoad = systemClassLoader.loadClass(probeClassName).getDeclaredField(StringDecryptor.decrypt(""));
            allowLoad.setAccessible(true);
            this.idleLoop19();
            // The null target requires a static field; a final field or one of an incompatible
            // type throws, and the catch returns false.
            allowLoad.set(null, true);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 读取与当前进程 PID 相关的文件，找到含特定标记的行，
     * 取其分隔符后的值并与预期值比较。
     *
     * @return true 表示取到的值与预期值不同；读取失败返回 false
     */
    public boolean isTracerAttached() {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(StringDecryptor.decrypt("")
                    + android.os.Process.myPid() + StringDecryptor.decrypt("")));
            String line;
            // Lines are read until one contains the decrypted marker; at end of file readLine
            // gives null, contains throws, and the catch returns false.
            while (true) {
                line = reader.readLine();
                if (line.contains(StringDecryptor.decrypt(""))) {
                    break;
                }
            }
            this.idleLoop19();
            // Keeps everything from one character past where the decrypted separator starts to the
            // end of the line, with surrounding whitespace trimmed.
            String pidStr = line.substring(line.indexOf(StringDecryptor.decrypt("")) + 1, line.length()).trim();
            reader.close();
            // Any value other than the expected decrypted one reports true.
            return !StringDecryptor.decrypt("").equals(pidStr);
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 返回类简名重复两次的字符串，无实际用途。
     */
    public String getDoubledSimpleName() {
        // For example, EnvironmentChecker gives EnvironmentCheckerEnvironmentChecker, and an empty
        // simple name comes back unchanged.
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
}
