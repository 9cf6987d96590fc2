/*
 * Maps a Java model method to its declaration node in a given syntax tree by looking up the
 * method's key.
 */
package org.eclipse.jdt.internal.corext.refactoring.structure;

import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;

public class ASTNodeSearchUtil {

	public static MethodDeclaration getMethodDeclarationNode(IMethod iMethod, CompilationUnit cuNode) {
		return cuNode.findDeclaringNode(iMethod.getKey());
	}
}
