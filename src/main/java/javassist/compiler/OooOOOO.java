package javassist.compiler;

import javassist.bytecode.OooOO0O;
import javassist.compiler.ast.ASTList;

public interface OooOOOO {

    void OooO00o(OooO cf, ASTList args) throws CompileError;

    void OooO0O0(OooO0o cs, OooOO0O optag, ASTList expr) throws CompileError;
}
