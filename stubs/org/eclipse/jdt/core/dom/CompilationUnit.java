// Stand-in: the IDE platform's syntax tree of a compilation unit, over a JavaParser tree.
package org.eclipse.jdt.core.dom;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.BodyDeclaration;

public class CompilationUnit {
	private final Node fUnit;
	private final boolean fResolveBindings;

	CompilationUnit(Node unit, boolean resolveBindings) {
		fUnit= unit;
		fResolveBindings= resolveBindings;
	}

	public MethodDeclaration findDeclaringNode(String key) {
		return fUnit.findFirst(BodyDeclaration.class, declaration -> declaration.getBegin().get().toString().equals(key))
				.map(declaration -> new MethodDeclaration(fResolveBindings ? new IMethodBinding(declaration) : null)).orElse(null);
	}
}
