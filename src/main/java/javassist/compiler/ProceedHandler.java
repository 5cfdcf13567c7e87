/*
 * Lets a caller first set the type of a proceed call from its arguments, then emit its bytecode.
 */
package javassist.compiler;

import javassist.bytecode.Bytecode;
import javassist.compiler.ast.ASTList;

public interface ProceedHandler {

    void setReturnType(JvstTypeChecker checker, ASTList args) throws CompileError;

    void doit(JvstCodeGen gen, Bytecode bytecode, ASTList args) throws CompileError;
}
