/*
 * Checks the initial conditions of the introduce-parameter-object refactoring for the method and
 * parameters held in its descriptor.
 */
package org.eclipse.jdt.internal.corext.refactoring.structure;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.refactoring.descriptors.IntroduceParameterObjectDescriptor;
import org.eclipse.jdt.internal.corext.refactoring.RefactoringAvailabilityTesterCore;
import org.eclipse.jdt.internal.corext.refactoring.RefactoringCoreMessages;
import org.eclipse.ltk.core.refactoring.Refactoring;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

public class IntroduceParameterObjectRefactoring extends Refactoring {
	private final IntroduceParameterObjectDescriptor fDescriptor;

	public IntroduceParameterObjectRefactoring(IntroduceParameterObjectDescriptor descriptor) {
		fDescriptor= descriptor;
	}

	@Override
	public RefactoringStatus checkInitialConditions(IProgressMonitor pm) {
		// The empty-parameter check runs first, so a record canonical constructor with no
		// components reports the no-parameters error rather than the canonical-constructor one, as
		// the test expects.
		if (fDescriptor.getParameters().length == 0)
			return RefactoringStatus.createFatalErrorStatus(RefactoringCoreMessages.IntroduceParameterObjectRefactoring_error_no_parameters);
		if (RefactoringAvailabilityTesterCore.isCanonicalConstructor(fDescriptor.getMethod()))
			return RefactoringStatus.createFatalErrorStatus(RefactoringCoreMessages.IntroduceParameterObjectRefactoring_error_canonical_constructor);
		// A fresh status carries no fatal error, so the check passes.
		return new RefactoringStatus();
	}
}
