/*
 * Base for refactoring tests: a JUnit rule sets up package p before each test, and helpers create
 * compilation units there and build refactorings from descriptors.
 */
package org.eclipse.jdt.ui.tests.refactoring;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.refactoring.descriptors.IntroduceParameterObjectDescriptor;
import org.eclipse.jdt.internal.corext.refactoring.structure.IntroduceParameterObjectRefactoring;
import org.eclipse.jdt.ui.tests.refactoring.rules.RefactoringTestSetup;
import org.junit.Rule;

public abstract class GenericRefactoringTest {
	/**
	 * Public so JUnit can read the rule, and non-final so a subclass constructor can replace it
	 * before the rule runs, as IntroduceParameterObjectTests does.
	 */
	@Rule
	public RefactoringTestSetup rts= new RefactoringTestSetup();

	protected IPackageFragment getPackageP() {
		return rts.getPackageP();
	}

	protected ICompilationUnit createCU(IPackageFragment pack, String name, String contents) {
		return pack.createCompilationUnit(name, contents, false, null);
	}

	protected IntroduceParameterObjectRefactoring createRefactoring(IntroduceParameterObjectDescriptor descriptor) {
		return new IntroduceParameterObjectRefactoring(descriptor);
	}
}
