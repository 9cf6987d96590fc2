// Stand-in: the IDE platform's type element, over its JavaParser declaration.
package org.eclipse.jdt.core;

import java.util.Arrays;
import java.util.stream.Stream;

import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.CompactConstructorDeclaration;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.nodeTypes.NodeWithSimpleName;

public class IType {
	final ICompilationUnit fUnit;
	private final TypeDeclaration<?> fDeclaration;

	IType(ICompilationUnit unit, TypeDeclaration<?> declaration) {
		fUnit= unit;
		fDeclaration= declaration;
	}

	public String getElementName() {
		return fDeclaration.getNameAsString();
	}

	/**
	 * Unlike the JDT interface, whose getMethods can throw JavaModelException, this stub reads the
	 * parsed members and throws no checked exception.
	 */
	public IMethod[] getMethods() {
		return fDeclaration.getMembers().stream()
				.filter(member -> member.isCallableDeclaration() || member instanceof CompactConstructorDeclaration)
				.map(member -> new IMethod(this, ((NodeWithSimpleName<?>) member).getNameAsString(),
						Signature.of(member instanceof CallableDeclaration<?> callable ? callable.getParameters() : ((RecordDeclaration) fDeclaration).getParameters()),
						member))
				.toArray(IMethod[]::new);
	}

	public IMethod getMethod(String name, String[] parameterTypes) {
		return Stream.of(getMethods())
				.filter(method -> method.fName.equals(name) && Arrays.equals(method.getParameterTypes(), parameterTypes))
				.findFirst().orElse(new IMethod(this, name, parameterTypes, null));
	}
}
