package javassist.compiler;

/**
 * The code generator handed to a compiler hook; only the type is used here.
 */
public class OooO0o {
}
