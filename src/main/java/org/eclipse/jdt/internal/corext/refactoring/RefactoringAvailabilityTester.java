/*
 * Decides whether the introduce-parameter-object action applies: the selection must be exactly one
 * existing method that is not a record's canonical constructor.
 */
package org.eclipse.jdt.internal.corext.refactoring;

import org.eclipse.jdt.core.IMethod;
import org.eclipse.jface.viewers.IStructuredSelection;

public class RefactoringAvailabilityTester {

	public static boolean isIntroduceParameterObjectAvailable(IStructuredSelection selection) {
		return selection.size() == 1 && selection.getFirstElement() instanceof IMethod method && method.exists()
				&& !RefactoringAvailabilityTesterCore.isCanonicalConstructor(method);
	}
}
