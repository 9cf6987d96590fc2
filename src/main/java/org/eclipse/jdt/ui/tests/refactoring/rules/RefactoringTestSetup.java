/*
 * JUnit rule that creates package p at the compliance in fCompliance before each test, so
 * subclasses must set that field in their constructors.
 */
package org.eclipse.jdt.ui.tests.refactoring.rules;

import org.eclipse.jdt.core.IPackageFragment;
import org.junit.rules.ExternalResource;

public class RefactoringTestSetup extends ExternalResource {
	protected String fCompliance= "11";
	private IPackageFragment fPackageP;

	@Override
	protected void before() {
		fPackageP= new IPackageFragment(fCompliance);
	}

	public IPackageFragment getPackageP() {
		return fPackageP;
	}
}
