/*
 * Caches one syntax tree for the active Java element in a single shared instance whose methods all
 * synchronize on it. Switching the active element, starting a reconcile or calling disposeAST
 * drops the tree. reconciled keeps a tree only if its element is the active one, compared by
 * identity. getAST serves the kept tree, or else parses the input with bindings and keeps the
 * result only for the active element.
 */
package org.eclipse.jdt.core.manipulation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ITypeRoot;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;

public class CoreASTProvider {
	private static final CoreASTProvider fgInstance= new CoreASTProvider();

	private ITypeRoot fActiveJavaElement;
	private CompilationUnit fAST;
	private boolean fReconciling;

	public static CoreASTProvider getInstance() {
		return fgInstance;
	}

	public synchronized ITypeRoot getActiveJavaElement() {
		return fActiveJavaElement;
	}

	public synchronized void setActiveJavaElement(ITypeRoot javaElement) {
		fActiveJavaElement= javaElement;
		fAST= null;
	}

	public synchronized void aboutToBeReconciled(ITypeRoot javaElement) {
		fReconciling= true;
		fAST= null;
	}

	public synchronized void reconciled(CompilationUnit ast, ITypeRoot javaElement, IProgressMonitor progressMonitor) {
		fReconciling= false;
		if (javaElement == fActiveJavaElement)
			fAST= ast;
	}

	public synchronized void clearReconciliation() {
		fReconciling= false;
	}

	public synchronized void disposeAST() {
		fAST= null;
	}

	public synchronized CompilationUnit getCachedAST() {
		return fAST;
	}

	/** The active element's kept AST, null while reconciling; else a new one. */
	public synchronized CompilationUnit getAST(ITypeRoot input) {
		boolean active= input == fActiveJavaElement;
		// Any other input ignores both the cache and the reconcile flag, so it is parsed afresh on
		// every call.
		if (active && (fAST != null || fReconciling))
			return fAST;
		ASTParser parser= ASTParser.newParser(AST.getJLSLatest());
		parser.setSource(input);
		parser.setResolveBindings(true);
		CompilationUnit ast= parser.createAST(null);
		if (active)
			fAST= ast;
		return ast;
	}
}
