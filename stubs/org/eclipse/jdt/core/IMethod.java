// Stand-in: the IDE platform's method element; its key is where it begins.
package org.eclipse.jdt.core;

import com.github.javaparser.ast.body.BodyDeclaration;

public class IMethod {
	private final IType fType;
	final String fName;
	private final String[] fParameterTypes;
	private final BodyDeclaration<?> fDeclaration;

	IMethod(IType type, String name, String[] parameterTypes, BodyDeclaration<?> declaration) {
		fType= type;
		fName= name;
		fParameterTypes= parameterTypes;
		fDeclaration= declaration;
	}

	public String[] getParameterTypes() {
		return fParameterTypes;
	}

	public boolean isConstructor() {
		// A nonexistent method throws NullPointerException here; the platform throws
		// JavaModelException instead.
		return !fDeclaration.isMethodDeclaration();
	}

	public boolean exists() {
		return fDeclaration != null;
	}

	public ICompilationUnit getCompilationUnit() {
		return fType.fUnit;
	}

	public String getKey() {
		return fDeclaration.getBegin().get().toString();
	}
}
