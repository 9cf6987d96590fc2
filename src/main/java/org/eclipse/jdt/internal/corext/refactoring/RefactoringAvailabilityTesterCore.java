/*
 * Detects a record's canonical constructor through the resolved binding of its declaration in its
 * unit's syntax tree.
 */
package org.eclipse.jdt.internal.corext.refactoring;

import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.manipulation.CoreASTProvider;
import org.eclipse.jdt.internal.corext.refactoring.structure.ASTNodeSearchUtil;

public class RefactoringAvailabilityTesterCore {

	public static boolean isCanonicalConstructor(IMethod method) {
		if (!method.isConstructor())
			return false;
		CompilationUnit ast= CoreASTProvider.getInstance().getAST(method.getCompilationUnit());
		// A null tree, which getAST gives while the active element is being reconciled, counts as
		// not canonical.
		return ast != null && ASTNodeSearchUtil.getMethodDeclarationNode(method, ast).resolveBinding().isCanonicalConstructor();
	}
}
