package javassist.bytecode;

/**
 * Bytecode that a compiler hook writes to; only the type is used here.
 */
public class OooOO0O {
}
