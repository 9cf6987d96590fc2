/*
 * Tests that the refactoring's initial check fails with the no-parameters message on the compact
 * canonical constructor of a record with no components. The constructor swaps in Java16Setup
 * before JUnit applies the rule, so the record parses at Java 16 compliance.
 */
package org.eclipse.jdt.ui.tests.refactoring;

import static org.junit.Assert.assertEquals;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.refactoring.descriptors.IntroduceParameterObjectDescriptor;
import org.eclipse.jdt.internal.core.refactoring.descriptors.RefactoringSignatureDescriptorFactory;
import org.eclipse.jdt.internal.corext.refactoring.RefactoringCoreMessages;
import org.eclipse.jdt.ui.tests.refactoring.rules.Java16Setup;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.junit.Test;

public class IntroduceParameterObjectTests extends GenericRefactoringTest {

	public IntroduceParameterObjectTests() {
		rts= new Java16Setup();
	}

	@Test
	public void testCanonicalConstructorWithoutParameters() {
		// The record body declares only the compact constructor, so it is the first and only
		// method returned.
		IMethod constructor= createCU(getPackageP(), "A.java", "record A() { A {} }").getType("A").getMethods()[0];
		IntroduceParameterObjectDescriptor descriptor= RefactoringSignatureDescriptorFactory.createIntroduceParameterObjectDescriptor();
		descriptor.setMethod(constructor);
		// With no record components the parameter array is empty, so the check stops at the
		// no-parameters error before the canonical-constructor test.
		descriptor.setParameters(IntroduceParameterObjectDescriptor.createParameters(constructor));
		assertEquals(RefactoringCoreMessages.IntroduceParameterObjectRefactoring_error_no_parameters,
				createRefactoring(descriptor).checkInitialConditions(new NullProgressMonitor()).getMessageMatchingSeverity(RefactoringStatus.FATAL));
	}
}
