// Stand-in: the IDE platform's factory of refactoring descriptors.
package org.eclipse.jdt.internal.core.refactoring.descriptors;

import org.eclipse.jdt.core.refactoring.descriptors.IntroduceParameterObjectDescriptor;

public class RefactoringSignatureDescriptorFactory {
	public static IntroduceParameterObjectDescriptor createIntroduceParameterObjectDescriptor() {
		return new IntroduceParameterObjectDescriptor();
	}
}
