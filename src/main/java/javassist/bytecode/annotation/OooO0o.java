package javassist.bytecode.annotation;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes annotations to a stream.
 */
public class OooO0o {
    private final DataOutputStream OooOO0;

    public OooO0o(OutputStream os) {
        OooOO0 = new DataOutputStream(os);
    }

    /**
     * Writes the tag that says an annotation value follows.
     */
    public void OooO0OO() throws IOException {
        OooOO0.writeByte('@');
    }

    /**
     * Writes the head of an annotation: its type name and its number of members.
     */
    public void OooO0O0(String typeName, int memberCount) throws IOException {
        OooOO0.writeUTF(typeName);
        OooOO0.writeShort(memberCount);
    }
}
