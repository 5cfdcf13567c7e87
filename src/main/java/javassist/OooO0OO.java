package javassist;

/**
 * A class pool; only the type is used here.
 */
public class OooO0OO {
}
