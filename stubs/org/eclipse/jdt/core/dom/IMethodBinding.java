// Stand-in: the IDE platform's method binding, computed from its declaration.
package org.eclipse.jdt.core.dom;

import java.util.Arrays;

import org.eclipse.jdt.core.Signature;

import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CompactConstructorDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.RecordDeclaration;

public class IMethodBinding {
	private final BodyDeclaration<?> fDeclaration;

	IMethodBinding(BodyDeclaration<?> declaration) {
		fDeclaration= declaration;
	}

	public boolean isCanonicalConstructor() {
		// Compares parameter spellings, so String and java.lang.String differ here, unlike
		// platform bindings.
		return fDeclaration instanceof CompactConstructorDeclaration
				|| fDeclaration instanceof ConstructorDeclaration constructor && constructor.getParentNode().get() instanceof RecordDeclaration record
						&& Arrays.equals(Signature.of(constructor.getParameters()), Signature.of(record.getParameters()));
	}
}
