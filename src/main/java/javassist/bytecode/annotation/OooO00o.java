package javassist.bytecode.annotation;

import java.io.IOException;

/**
 * An annotation without members.
 */
public class OooO00o {
    private final String OooOO0;

    /**
     * @param typeName the fully-qualified name of the annotation type
     */
    public OooO00o(String typeName) {
        OooOO0 = typeName;
    }

    /**
     * Writes the annotation: its type and its number of members.
     */
    public void OooO(OooO0o writer) throws IOException {
        writer.OooO0O0(OooOO0, 0);
    }

    /**
     * Returns the name of the annotation type.
     */
    public String OooO0oO() {
        return OooOO0;
    }

    @Override
    public String toString() {
        return "@" + OooOO0;
    }
}
