package core;

import javassist.bytecode.annotation.OooO0OO;

/**
 * Visits member values.
 */
public interface we0 {
    void OooO0o0(OooO0OO value);
}
