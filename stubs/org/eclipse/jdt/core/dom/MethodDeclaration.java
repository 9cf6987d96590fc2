// Stand-in: the IDE platform's method declaration node.
package org.eclipse.jdt.core.dom;

public class MethodDeclaration {
	private final IMethodBinding fBinding;

	MethodDeclaration(IMethodBinding binding) {
		fBinding= binding;
	}

	public IMethodBinding resolveBinding() {
		return fBinding;
	}
}
