/*
 * Holds one argument-less static method whose body is in native code.
 */
package renleRio.itRelaDeb.bindingScoPa;

/**
 * native 层的入口
 */
public class funcMecExpl {
    public static native void functorBrAsso();
}
