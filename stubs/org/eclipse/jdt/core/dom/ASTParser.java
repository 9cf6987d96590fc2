// Stand-in: the IDE platform's syntax tree parser: a new JavaParser parse each call.
package org.eclipse.jdt.core.dom;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.ITypeRoot;

public class ASTParser {
	private final String fCompliance;
	private ITypeRoot fSource;
	private boolean fResolveBindings;

	private ASTParser(int level) {
		fCompliance= String.valueOf(level);
	}

	public static ASTParser newParser(int level) {
		return new ASTParser(level);
	}

	public void setSource(ITypeRoot source) {
		fSource= source;
	}

	public void setResolveBindings(boolean enabled) {
		fResolveBindings= enabled;
	}

	public CompilationUnit createAST(IProgressMonitor monitor) {
		// Settings survive this call here; the platform's parser resets them after createAST.
		return new CompilationUnit(ICompilationUnit.parse(fSource.getSource(), fCompliance), fResolveBindings);
	}
}
