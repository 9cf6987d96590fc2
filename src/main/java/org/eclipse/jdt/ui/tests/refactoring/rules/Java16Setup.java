/*
 * Runs tests at Java 16 compliance, where records parse.
 */
package org.eclipse.jdt.ui.tests.refactoring.rules;

public class Java16Setup extends RefactoringTestSetup {
	public Java16Setup() {
		fCompliance= "16";
	}
}
