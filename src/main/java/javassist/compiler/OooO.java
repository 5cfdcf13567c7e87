package javassist.compiler;

/**
 * The type checker handed to a compiler hook; only the type is used here.
 */
public class OooO {
}
